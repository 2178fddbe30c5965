/*
 * Tests the shipping-address screens: the list, adding, editing, deleting, choosing and the
 * default flag. Setup adds addresses directly through the app's models, blocking on each reply,
 * and checks read the stored list back the same way, so what the UI shows can be compared with
 * stored data. Screens started for result are followed by hand: nextForResult launches the started
 * screen and keeps its intent, and giveBack hands the finished screen's result code and data to
 * its caller, as the system would. Lists are polled until the adapter count matches, then measured
 * and laid out so that row views exist.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.model.PersonalAddAddressModel;
import com.telredor.qinssmey.mvp.model.PersonalShowAddressModel;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.ui.activity.PersonalAddAddressActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalAdressManageActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalChoiceAddressActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalEditAddressActivity;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shipping addresses, from the personal tab's address row. */
public class AddressJobsTest extends JobTest {

    // ---- helpers ----

    /** Adds an address through the app's own model (setup only). */
    private static void serverAdd(String name, String isDefault) {
        // Setup fails unless the reply code is "200". Every address gets the same region and
        // phone, and a detail line of the name plus "路1号", which the row texts below rely on.
        assertEquals("200", new PersonalAddAddressModel().addAddressPresenter(UserInfomation.userId, name,
                "广东省广州市天河区", "13700000000", isDefault, name + "路1号").blockingFirst().getCode());
    }

    private static List<AddressBean> serverList() {
        // blockingFirst waits for the first reply, so the list returned is what is stored at that
        // moment.
        return new PersonalShowAddressModel().showAddress(UserInfomation.userId).blockingFirst().getAddressList();
    }

    /** Home → personal tab → its address row → the address list, loaded with `rows` rows. */
    private static PersonalAdressManageActivity openList(int rows) {
        click(openPersonalTab(), R.id.personal_myadress);
        PersonalAdressManageActivity list = next(PersonalAdressManageActivity.class);
        waitRows(list, R.id.personal_manage_rv, rows);
        return list;
    }

    private static void waitRows(Activity a, int rvId, int rows) {
        RecyclerView rv = (RecyclerView) a.findViewById(rvId);
        // The count is awaited before layout; without measure and layout the RecyclerView builds
        // no view holders, and row lookups would find nothing.
        waitUntil(() -> rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** A view of row i of the list. */
    private static View row(Activity a, int rvId, int i, int id) {
        RecyclerView rv = (RecyclerView) a.findViewById(rvId);
        // Works only for rows that have been laid out, which waitRows ensures.
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private static String rowText(Activity a, int i) {
        // Joins name and address with "|", for example "张三|广东省广州市天河区张三路1号".
        return ((TextView) row(a, R.id.personal_manage_rv, i, R.id.adress_manage_name)).getText() + "|"
                + ((TextView) row(a, R.id.personal_manage_rv, i, R.id.adress_manage_adress)).getText();
    }

    /** Follows the screen the given one started for result. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T nextForResult(Activity from, Class<T> cls, Intent[] started) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        // Every screen started for result here must use request code 273.
        assertEquals(273, r.requestCode);
        // started is an out-parameter: the caller keeps the intent to pass to giveBack later.
        started[0] = r.intent;
        return launch(cls, r.intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void giveBack(Activity from, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        // Delivers the result that the finished screen set, as if it had returned to the caller.
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Opens the region picker once the regions have arrived, turns its wheels, confirms. */
    private static void pickRegion(Activity a, int rowId, int province, int city, int district) {
        // The click is retried on each poll, since a click made too early opens no dialog.
        waitUntil(() -> {
            click(a, rowId);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        List<View> views = new ArrayList<>();
        // Every view in the dialog is gathered in tree order, so the first three NumberPickers are
        // taken as province, city and district, and the confirm control is the text reading 确定 or
        // 确认.
        collectViews(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        TextView confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            else if (v instanceof TextView && ((TextView) v).getText().toString().matches("确定|确认")) confirm = (TextView) v;
        }
        assertEquals(3, wheels.size());
        int[] values = {province, city, district};
        for (int i = 0; i < 3; i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            w.setValue(values[i]);
            // setValue does not notify the listener, so it is called by hand with the old and new
            // values, letting the picker react to each wheel before the next one is set.
            NumberPicker.OnValueChangeListener l = shadowOf(w).getOnValueChangeListener();
            if (l != null) l.onValueChange(w, old, values[i]);
        }
        confirm.performClick();
    }

    private static void save(BaseActivity a) {
        // On the add and edit screens the first entry of layouts works as the save control; on the
        // list and chooser screens the same entry opens add and manage.
        a.layouts.get(0).performClick();
    }

    // ---- jobs ----

    @Test
    public void listShowsTheUsersAddressesAndReloadsOnPullDown() {
        newUser();
        serverAdd("张三", "1");
        PersonalAdressManageActivity list = openList(1);
        assertEquals("张三|广东省广州市天河区张三路1号", rowText(list, 0));
        assertTrue(((CheckBox) row(list, R.id.personal_manage_rv, 0, R.id.default_adress_cb)).isChecked());

        serverAdd("李四", "0");
        PullToRefreshLayout pull = (PullToRefreshLayout) list.findViewById(R.id.personal_manage_rl);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag: a press at y 100, moves in 50 px steps down to 700, then a release,
        // 600 px in all, after which the list should reload with the new address.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 150; y <= 700; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 700, 0));
        waitRows(list, R.id.personal_manage_rv, 2);
        assertEquals("李四|广东省广州市天河区李四路1号", rowText(list, 1));
    }

    @Test
    public void addAddressThroughThePickerShowsItInTheList() {
        newUser();
        serverAdd("张三", "0");
        PersonalAdressManageActivity list = openList(1);
        // On the list, the first entry of layouts opens the add screen for result.
        list.layouts.get(0).performClick();
        Intent[] started = new Intent[1];
        PersonalAddAddressActivity add = nextForResult(list, PersonalAddAddressActivity.class, started);

        type(add, R.id.addaddress_name, "王五");
        type(add, R.id.addaddress_phone, "13600000000");
        pickRegion(add, R.id.addaddress_area, 1, 0, 1);
        assertEquals("浙江省杭州市上城区", text(add, R.id.addaddress_area_tv));
        type(add, R.id.addaddress_detailaddress, "文三路8号");
        ((Switch) add.findViewById(R.id.addaddress_isdefault)).setChecked(true);
        save(add);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());

        giveBack(list, started[0], add);
        waitRows(list, R.id.personal_manage_rv, 2);
        assertEquals("王五|浙江省杭州市上城区文三路8号", rowText(list, 1));
        assertTrue(((CheckBox) row(list, R.id.personal_manage_rv, 1, R.id.default_adress_cb)).isChecked());
        // The phone is checked on the server, since a row shows only the name and address.
        assertEquals("13600000000", serverList().get(1).getPhone());
    }

    @Test
    public void editAndDeleteAnAddress() {
        newUser();
        serverAdd("张三", "1");
        serverAdd("李四", "0");
        PersonalAdressManageActivity list = openList(2);

        row(list, R.id.personal_manage_rv, 0, R.id.adress_manage_edit).performClick();
        Intent[] started = new Intent[1];
        PersonalEditAddressActivity edit = nextForResult(list, PersonalEditAddressActivity.class, started);
        // The row's default flag goes to the edit screen as the isDefault extra, "1" for the first
        // address.
        assertEquals("1", started[0].getStringExtra("isDefault"));
        type(edit, R.id.editaddress_name, "赵六");
        type(edit, R.id.editaddress_phone, "13500000000");
        pickRegion(edit, R.id.editaddress_area, 0, 1, 0);
        type(edit, R.id.editaddress_detailaddress, "科技园1栋");
        save(edit);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        giveBack(list, started[0], edit);
        // The list reloads after the result, so the test waits until row 0 shows the new name
        // before comparing the full text.
        waitUntil(() -> rowText(list, 0).startsWith("赵六"));
        assertEquals("赵六|广东省深圳市南山区科技园1栋", rowText(list, 0));
        // Editing the default address leaves it the default.
        assertEquals("1", serverList().get(0).getIsdefault());

        row(list, R.id.personal_manage_rv, 1, R.id.adress_manage_edit).performClick();
        // The same array is reused, so started[0] now holds the second edit's intent.
        edit = nextForResult(list, PersonalEditAddressActivity.class, started);
        click(edit, R.id.editaddress_delete);
        waitUntil(edit::isFinishing);
        assertEquals("删除成功", toast());
        giveBack(list, started[0], edit);
        waitRows(list, R.id.personal_manage_rv, 1);
        assertEquals(1, serverList().size());
        assertTrue(rowText(list, 0).startsWith("赵六"));
    }

    @Test
    public void rowCheckboxMovesTheDefaultAndRefusesUnchecking() {
        newUser();
        serverAdd("张三", "1");
        serverAdd("李四", "0");
        PersonalAdressManageActivity list = openList(2);

        // Ticking the second row's box moves the default on the server (first "0", second "1"),
        // and after the reload row 0 is shown unticked.
        row(list, R.id.personal_manage_rv, 1, R.id.default_adress_cb).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("0", serverList().get(0).getIsdefault());
        assertEquals("1", serverList().get(1).getIsdefault());
        waitRows(list, R.id.personal_manage_rv, 2);
        assertFalse(((CheckBox) row(list, R.id.personal_manage_rv, 0, R.id.default_adress_cb)).isChecked());

        CheckBox def = (CheckBox) row(list, R.id.personal_manage_rv, 1, R.id.default_adress_cb);
        // Clicking the only ticked box would leave no default, so it is refused with a toast, the
        // box stays ticked and the server is unchanged.
        def.performClick();
        assertEquals("必须选择一个默认地址", toast());
        assertTrue(def.isChecked());
        assertEquals("1", serverList().get(1).getIsdefault());
    }

    @Test
    public void choosingAnAddressReturnsItAndManageOpensTheList() {
        newUser();
        serverAdd("张三", "1");
        serverAdd("李四", "0");
        PersonalChoiceAddressActivity choice = launch(PersonalChoiceAddressActivity.class, null);
        waitRows(choice, R.id.personal_choice_rv, 2);
        // Rows on the chooser keep their bottom part hidden.
        assertEquals(View.GONE, row(choice, R.id.personal_choice_rv, 1, R.id.bottom).getVisibility());
        row(choice, R.id.personal_choice_rv, 1, R.id.address_Rl).performClick();
        assertTrue(choice.isFinishing());
        // Tapping a row finishes the chooser with result code 273 and the whole AddressBean as a
        // serializable extra.
        assertEquals(273, shadowOf(choice).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(choice).getResultIntent().getSerializableExtra("addressbean");
        assertEquals("李四", picked.getConsignee());
        assertEquals("李四路1号", picked.getDetailsaddress());

        choice = launch(PersonalChoiceAddressActivity.class, null);
        // From the chooser, the first entry of layouts opens the manage list, which loads the same
        // two addresses.
        choice.layouts.get(0).performClick();
        waitRows(next(PersonalAdressManageActivity.class), R.id.personal_manage_rv, 2);
    }

    // ---- rules and error paths ----

    @Test
    public void tenAddressesRefuseAdding() {
        newUser();
        // Ten addresses with only the first as default; adding an eleventh is refused before any
        // screen starts.
        for (int i = 0; i < 10; i++) serverAdd("收货人" + i, i == 0 ? "1" : "0");
        PersonalAdressManageActivity list = openList(10);
        list.layouts.get(0).performClick();
        assertEquals("地址最多只有十条", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addScreenRefusesMissingFieldsInOrderAndASecondDefault() {
        newUser();
        serverAdd("张三", "1");
        PersonalAddAddressActivity add = launch(PersonalAddAddressActivity.class, null);
        // Checks run in a fixed order: name, phone, region, then detail. Detail is filled before
        // the region is picked to show that the region is checked first, and a lone space still
        // counts as missing detail.
        save(add);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.addaddress_name, "王五");
        save(add);
        assertEquals("请输入收货人电话", toast());
        type(add, R.id.addaddress_phone, "13600000000");
        type(add, R.id.addaddress_detailaddress, "文三路8号");
        save(add);
        assertEquals("请选择所在区域", toast());
        type(add, R.id.addaddress_detailaddress, " ");
        pickRegion(add, R.id.addaddress_area, 0, 0, 0);
        save(add);
        assertEquals("请输入详细地址", toast());
        // None of the refused saves reached the server.
        assertEquals(1, serverList().size());

        type(add, R.id.addaddress_detailaddress, "文三路8号");
        ((Switch) add.findViewById(R.id.addaddress_isdefault)).setChecked(true);
        save(add);
        // A second default passes the screen's checks but is refused once the reply comes back, so
        // the toast is awaited; the screen stays open and nothing is added.
        waitUntil(() -> "默认地址已存在".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(1, serverList().size());
    }

    @Test
    public void ticksADefaultAfterTheDefaultWasDeleted() {
        newUser();
        serverAdd("张三", "0");
        serverAdd("李四", "1");
        PersonalAdressManageActivity list = openList(2);
        // Deleting from the row's own button removes the address that was the default.
        row(list, R.id.personal_manage_rv, 1, R.id.adress_manage_delete).performClick();
        waitRows(list, R.id.personal_manage_rv, 1);
        assertEquals("删除成功", toast());

        // With no default left, ticking the remaining row is accepted and makes it the default.
        row(list, R.id.personal_manage_rv, 0, R.id.default_adress_cb).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("1", serverList().get(0).getIsdefault());
    }
}
