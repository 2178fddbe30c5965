/*
 * Screen for new message alert settings with three switches: do-not-disturb, sound and vibration.
 * The values live in static AppConfig flags and are saved as "1" or "0" strings in the "config"
 * preferences through SharedPreferencesUtil. checkSwitchState draws the switches from AppConfig,
 * and onCheckedChanged saves each change. While do-not-disturb is on, sound and vibration are
 * shown off and unclickable and their events are ignored, so their saved values survive and come
 * back when do-not-disturb is turned off.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.AppConfig;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

//新消息提醒

public class PersonalSetNewMessageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private LinearLayout title_bar;
    private SwitchCompat soundSc ,vibratorSc,noHintSc;
    /**
     * False until do-not-disturb is first checked in this activity; that first check shows no
     * toast, and later ones do.
     */
    private boolean showNoHintToast = false;
    /**
     * True until init finishes; while it is true, turning the vibrator switch on does not vibrate.
     */
    private boolean showThisActivity = true;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_set_new_message;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        noHintSc = findViewById(R.id.nohint);
        soundSc = findViewById(R.id.sound);
        vibratorSc = findViewById(R.id.vibrator);
    }

    @Override
    protected void init() {
        this.initTitleBar(title_bar,"新消息提醒",false,null);
        checkSwitchState(AppConfig.hasHint);
        showThisActivity = false;
    }
    //根据配置设置各开关的状态

    private void checkSwitchState(boolean hasHint) {
        // setChecked fires onCheckedChanged only when the state actually changes, so these calls
        // re-enter the listener whenever it is already attached.
        if(hasHint) {
            noHintSc.setChecked(false);
            soundSc.setClickable(true);
            vibratorSc.setClickable(true);

            if(AppConfig.hasSound) {
                soundSc.setChecked(true);
            }else {
                soundSc.setChecked(false);
            }

            if(AppConfig.hasVibrator) {
                vibratorSc.setChecked(true);
            }else {
                vibratorSc.setChecked(false);
            }

        }else {
            // Only the displayed state is cleared; AppConfig.hasSound and hasVibrator stay as they
            // are, because the listener ignores these changes once hasHint is false.
            soundSc.setChecked(false);
            soundSc.setClickable(false);
            vibratorSc.setClickable(false);
            noHintSc.setChecked(true);
            vibratorSc.setChecked(false);

        }
    }

    @Override
    protected void setListeners() {
        vibratorSc.setOnCheckedChangeListener(this);
        soundSc.setOnCheckedChangeListener(this);
        noHintSc.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With alerts off, sound and vibrator events are dropped; this is what stops
        // checkSwitchState(false) from overwriting the saved choices.
        if(buttonView.getId() != R.id.nohint && !AppConfig.hasHint) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.nohint:
                //检测hasHint,
                if(isChecked) {
                    //存储配置，
                    AppConfig.hasHint = false;
                    if(showNoHintToast) {
                        ToastUtlis.ToastShow_Short(this,"免打扰开启");
                    }else {
                        showNoHintToast = true;
                    }

                    SharedPreferencesUtil.edit("config","hasHint","0");
                }else {
                    SharedPreferencesUtil.edit("config","hasHint","1");
                    AppConfig.hasHint = true;
                }

                // Example: turning do-not-disturb off with hasSound true and hasVibrator false
                // sets hasHint to true, then checkSwitchState(true) checks the sound switch, whose
                // listener saves "1" again, and leaves vibration off.
                checkSwitchState(isChecked?false:true);
                break;

            case R.id.sound:
                if(isChecked) {
                    AppConfig.hasSound = true;
                    SharedPreferencesUtil.edit("config","hasSound","1");
                }else {
                    AppConfig.hasSound = false;
                    SharedPreferencesUtil.edit("config","hasSound","0");
                }
                break;
            case R.id.vibrator:
                if(isChecked) {
                    if(!showThisActivity) {
                        Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        // A 300 ms vibration whenever this switch turns on after init, including
                        // when checkSwitchState restores it.
                        vibrator.vibrate(300);
                    }
                    AppConfig.hasVibrator = true;
                    SharedPreferencesUtil.edit("config","hasVibrator","1");
                }else {
                    AppConfig.hasVibrator = false;
                    SharedPreferencesUtil.edit("config","hasVibrator","0");
                }
                break;
        }
    }
}
