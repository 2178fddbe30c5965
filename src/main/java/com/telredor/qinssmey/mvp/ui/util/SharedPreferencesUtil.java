/*
 * Stores string values in named SharedPreferences files with synchronous commits, and records in
 * memory each file it writes so removeAll can clear them. That record lasts only for the life of
 * the process, so files from an earlier run are cleared only if they are written again or removed
 * by name. Separate helpers keep a page-jump time and a user-guide flag in their own files.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telredor.qinssmey.app.BaseAppliction;

import java.util.ArrayList;
import java.util.Map;

public class SharedPreferencesUtil {

	public static final String LOGIN_TIEM_NAME = "logintime";//记录界面跳转时间控制用
	public static final String LOGIN_USER_GUIDE = "login_user_guide";//用户引导
	public static final String LOGIN_PHONE_KEY = "phone";
	public static final String LOGIN_PASSWORD_KEY = "password";
	public static final String LOGIN_NAME = "login";
	/**
	 * Captured once when the class is first loaded, so BaseAppliction.getContext() must already
	 * return a context by then.
	 */
	private final static Context context = BaseAppliction.getContext();

	/**
	 * Names of files written through this class in the current process. edit, setLoginTime and
	 * setUserGuide add to it, and remove(name) takes from it.
	 */
	private static ArrayList<String> names = new ArrayList<String>();

	private static SharedPreferences getSP(String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * 修改或者添加值
	 * @param name
	 * @param key
	 * @param value
	 * @return ture 代表成功  false 代表不成功
	 */
	public static boolean edit(String name, String key, String value) {
		boolean commitResult = false;
		// Null or empty values are refused without touching the file, so this method never stores
		// an empty string.
		if (value == null || "".equals(value)) {
			return false;
		}else{
			SharedPreferences sp = getSP(name);
			// commit writes synchronously and reports success, which lets the file be registered
			// only after a real write.
			commitResult = sp.edit().putString(key, value).commit();
			if (commitResult) {
				if (!names.contains(name)) {
					names.add(name);
				}
			}
		}
		return commitResult;
	}

	/**
	 * 批量修改或者添加值
	 * @param name
	 * @param map
	 * @return
	 */
	public static boolean edit(String name, Map<String, String> map) {
		boolean isAllCommit = true;
		// Keeps going after a failed key, so the result is false if any one value was empty or
		// failed to commit; an empty map returns true.
		for (String key : map.keySet()) {
			if (!edit(name, key, map.get(key))) {
				isAllCommit = false;
			}
		}
		return isAllCommit;
	}

	/**
	 * 通过key和name获取值
	 * @param name
	 * @param key
	 * @param defValue
	 * @return
	 */
	public static String get(String name, String key, String defValue) {
		SharedPreferences sp = getSP(name);
		return sp.getString(key, defValue);
	}

	/**
	 * 检测value并且成功编辑
	 * @param name
	 * @param key
	 * @param value
	 * @return
	 */
	public static boolean checkEdit(String name, String key, String value) {
		boolean isCommit = false;
		if (value == null || "".equals(value)) {
			return false;
		}
		// False is returned both for an invalid value and for one equal to what is already stored.
		// For example, with "abc" saved, passing "abc" writes nothing and returns false.
		String savedValue = get(name, key, "");
		if (!savedValue.equals(value)) {
			isCommit = edit(name, key, value);
		}
		return isCommit;
	}

	
	
	
	/**
	 * 删除name下的某个key
	 * @param name
	 * @param key
	 */
	public static boolean remove(String name, String key) {
		boolean isRemove = false;
		// Only this key is dropped, so the file stays in names even if it is left empty.
		if ((name != null && key != null)&&(!"".equals(name) && !"".equals(key))) {
			SharedPreferences sp = getSP(name);
			isRemove = sp.edit().remove(key).commit();
		}
		return isRemove;
	}

	/**
	 * 删除某个name下所有的信息
	 * @param name
	 * @return
	 */
	public static boolean remove(String name) {
		boolean isRemove = false;
		if ((name != null ) &&(!"".equals(name))) {
			SharedPreferences sp = getSP(name);
			isRemove = sp.edit().clear().commit();
			// The name is unregistered only after clear actually commits, so a failed clear leaves
			// it in names for a later removeAll.
			if (isRemove && names.contains(name)) {
				names.remove(name);
			}
		}
		return isRemove;
	}

	/**
	 * 删除所有SharedPreferences文件
	 * @return
	 */
	public static boolean removeAll() {
		boolean isRemoveAll = true;
		
		if (names.size() == 0) {
			isRemoveAll = true;
		} else {
			// remove(name) 会修改names，遍历副本
			for (String name : new ArrayList<String>(names)) {
				if (!remove(name)) {
					isRemoveAll = false;
				}
			}
		}
		return isRemoveAll;
	}

	//记录界面跳转的时间
	public static long getLoginTime(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences(LOGIN_TIEM_NAME, Context.MODE_PRIVATE);
		return sp.getLong("timekey", 0);
	}

	//保存界面跳转时间
	public static void setLoginTime(Context ctx,long time){
		SharedPreferences sp = ctx.getSharedPreferences(LOGIN_TIEM_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putLong("timekey", time);
		if (edit.commit()) {
			// This literal matches LOGIN_TIEM_NAME, so this file is tracked for removeAll like the
			// others.
			if (!names.contains("logintime")) {
				names.add("logintime");
			}
		}
	}

	/**
	 * 用户引导
	 *
	 * @param ctx
	 * @return
	 */
	public static boolean getUserGuide(Context ctx) {
		SharedPreferences sp = ctx.getSharedPreferences(LOGIN_USER_GUIDE,
				Context.MODE_PRIVATE);
		// Defaults to false, so the guide counts as not shown until setUserGuide stores true.
		return sp.getBoolean("is_user_guide_showed", false);

	}

	/**
	 * 保存用户引导
	 *
	 * @param ctx
	 */
	public static void setUserGuide(Context ctx,Boolean isguide) {

		SharedPreferences sp = ctx.getSharedPreferences(LOGIN_USER_GUIDE,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean("is_user_guide_showed", isguide);
		edit.commit();
		if (edit.commit()) {
			if (!names.contains(LOGIN_USER_GUIDE)) {
				names.add(LOGIN_USER_GUIDE);
			}
		}
	}


}
