/*
 * A lazily created singleton that gates presenter calls on a shared connectivity flag. When
 * offline, it shows a toast and hands back null.
 */
package com.telredor.qinssmey.mvp.ui.util;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.StateConstant;
import com.telredor.qinssmey.app.util.ToastUtlis;

/**
 * Description:检测网络
 */
public class NetWorkStateUtil {
    private static NetWorkStateUtil netWorkStateUtil ;
    private  NetWorkStateUtil(){

    }
    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating an instance.
     */
    public static NetWorkStateUtil getNetWorkStateUtil( ){
        if (netWorkStateUtil == null){
            synchronized (NetWorkStateUtil.class){
                if (netWorkStateUtil == null){
                    netWorkStateUtil = new NetWorkStateUtil();
                }
            }
        }
        return netWorkStateUtil;
    }

    /**
     * 方法描述：根据网络的有无来判断是否调用相应网络请求
     * @param t 当前presenter
     * @param <T> 泛型
     * @return 有网时返回t，无网时返回null
     */
    public <T> T getPresenterNetWork(T t){
        // Relies on the shared StateConstant flag instead of querying the system, so callers must
        // null-check the returned presenter.
        if (!StateConstant.NetWork_Connect ){
            ToastUtlis.ToastShow_Short(BaseAppliction.getContext(),"没有网啦");
            t=null;

        }
        return t;
    }
}
