/*
 * Settings screen that loads stored values from MySharedPreference into a switch and several radio
 * groups, then writes each user change straight back under the keys ASPECTRATIO, CAM_CONFIG,
 * RESIZE_WIDTH, STD_VERIFY_FG and TYPE_ATTENDANCE. All wiring happens in onCreate: bind views,
 * restore checked states, register listeners. Some restores run before their group's listener is
 * attached and some after. Those that run after fire the listener, which rewrites the stored value
 * from the checked button's label. A clear-cache action deletes cached files only while the
 * network is reachable.
 */
package com.calralio.riims;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.util.MySharedPreference;

import app.storage.AppUtils;
import es.dmoral.toasty.Toasty;

public class Settings_Activity extends BaseActivity {

    RadioGroup cameraGroup,attendanceGroup,detectionGroup,blinkGroup;
    RadioButton singleRadio,radioMultiple;
    RadioButton radioDetection1, radioDetection2, radioDetection3, radioDetection4, radioDetection5;
    TextView  powered_text,tvClearCache;
    TextView toolbar_name, version_name,tvResizeWidthConfig;
    SwitchCompat aspectSwitch;
    MySharedPreference preferences;
    /**
     * radio1 is the button checked when CAM_CONFIG is "front", and radio2 is checked for every
     * other value.
     */
    RadioButton radio1,radio2;
    ImageView iv_download;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        version_name=findViewById(R.id.version_name);
        powered_text=findViewById(R.id.powered_text);
        // The version label is a fixed string, not read from the installed package info.
        version_name.setText("VERSION - 2.0.13");
        aspectSwitch = findViewById(R.id.aspectSwitch);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white. This relies on the navigation icon that enabling home-as-up
        // puts on the toolbar.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        cameraGroup=findViewById(R.id.rg_camera);
        detectionGroup=findViewById(R.id.rg_setDetection);
        singleRadio=  findViewById(R.id.radio_single);
        attendanceGroup=findViewById(R.id.rg_attendance);
        radioMultiple=  findViewById(R.id.radio_multiple);
        iv_download = findViewById(R.id.iv_download);
        iv_download.setVisibility(View.GONE);

        preferences = new MySharedPreference(this);
        // The switch is set before its listener is attached, so this initial setChecked does not
        // write the value back.
        if (preferences.getPrefBoolean("ASPECTRATIO")) {
            aspectSwitch.setChecked(true);
        } else {
            aspectSwitch.setChecked(false);
        }
        aspectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is persisted immediately; there is no separate save step.
                preferences.setPrefBoolean("ASPECTRATIO",isChecked);

            }
        });
        radio1 =findViewById(R.id.radio1);
        radio2=findViewById(R.id.radio2);
        radioDetection1 = findViewById(R.id.radio_detection1);
        radioDetection2 = findViewById(R.id.radio_detection2);
        radioDetection3 = findViewById(R.id.radio_detection3);
        radioDetection4 = findViewById(R.id.radio_detection4);
        radioDetection5 = findViewById(R.id.radio_detection5);

        tvResizeWidthConfig = findViewById(R.id.resizeWidth_config);
        toolbar_name = findViewById(R.id.toolbar_name);
        tvClearCache = findViewById(R.id.tvClearCache);
        blinkGroup = findViewById(R.id.rg_Blink);

        tvClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is only allowed when AppUtils reports a network; otherwise nothing is
                // deleted and an offline message is shown.
                if (AppUtils.getInstance(Settings_Activity.this).isNetworkAvailable()) {

                    // The count is taken before deletion so the message can tell an already empty
                    // cache (count 0) from one that had files.
                    int fCount = getCacheFileCount(Settings_Activity.this);
                    deleteRiimsFolder(Settings_Activity.this);

                    if(fCount == 0) {
                        Toasty.info(getApplicationContext(),"Cache is already cleared", Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.info(getApplicationContext(),"Cache is cleared.", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toasty.info(Settings_Activity.this,"You cannot clear Cache in offline mode",Toast.LENGTH_LONG).show();
                }
            }
        });

        toolbar_name.setText(getResources().getString(R.string.settings));

        toolbar.setNavigationOnClickListener(this::closeScreen);

        // Stored widths 100 to 500 select detection buttons 1 to 5. Any other value, including an
        // empty string, selects radioDetection3, matching the 300 fallback the listener writes.
        String resizeWidth = preferences.getPref("RESIZE_WIDTH");
        switch (resizeWidth) {
            case "100":
                radioDetection1.setChecked(true);
                break;
            case "200":
                radioDetection2.setChecked(true);
                break;
            case "300":
                radioDetection3.setChecked(true);
                break;
            case "400":
                radioDetection4.setChecked(true);
                break;
            case "500":
                radioDetection5.setChecked(true);
                break;
            default:
                radioDetection3.setChecked(true);
                break;
        }

        // Seeds a default grade of "80" when nothing is stored. The else branch writes the
        // existing value back unchanged.
        if (preferences.getPref("STD_VERIFY_FG").length() == 0) {
            preferences.setPref("STD_VERIFY_FG", "80");
        } else {
            String facegrade = preferences.getPref("STD_VERIFY_FG");
            preferences.setPref("STD_VERIFY_FG", facegrade);
        }
        String storedGrade = preferences.getPref("STD_VERIFY_FG");
        // Checks the blink radio whose label equals the stored grade; for example, stored "80"
        // checks the button labelled "80". If no label matches, no button in the group is checked.
        for (int i = 0; i < blinkGroup.getChildCount(); i++) {
            View child = blinkGroup.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equals(storedGrade)) {
                ((RadioButton) child).setChecked(true);
            }
        }

        // The comparison ignores case. Any value other than "front", including empty, is
        // normalised to "back" and persisted. cameraGroup has no listener yet, so these setChecked
        // calls write nothing extra.
        if (preferences.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
            radio1.setChecked(true);
            radio2.setChecked(false);
            preferences.setPref("CAM_CONFIG", "front");

        } else {
            preferences.setPref("CAM_CONFIG", "back");
            radio1.setChecked(false);
            radio2.setChecked(true);

        }

        powered_text.setText(preferences.getPref("POWERED_BY_LABLE"));

        cameraGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is re-read from the group rather than taken from the parameter,
                // then resolved to the button so its label can be read.
                checkedId= cameraGroup.getCheckedRadioButtonId();
                RadioButton  rbtn = findViewById(checkedId);
                String radioText=rbtn.getText().toString();
                // The stored value depends on the label text "Front Camera". Any other label,
                // including a renamed one, stores "back".
                if (radioText.equalsIgnoreCase("Front Camera")) {
                    preferences.setPref("CAM_CONFIG", "front");
                    Log.d("front","front");
                } else {
                    preferences.setPref("CAM_CONFIG", "back");
                    Log.d("back","back");
                }
            }
        });

        blinkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedId= blinkGroup.getCheckedRadioButtonId();
                RadioButton  rbtn = findViewById(checkedId);
                String radioText=rbtn.getText().toString();
                // The raw label text is stored, which is what the restore loop above matches
                // against exactly.
                preferences.setPref("STD_VERIFY_FG", radioText);
            }
        });

        detectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedId= detectionGroup.getCheckedRadioButtonId();
                RadioButton  rbtn = findViewById(checkedId);
                String radioText=rbtn.getText().toString();
                // Maps the chosen detection distance to a resize width
                switch (radioText) {
                    // Labels must match exactly and are case-sensitive. For example, "6ft" stores
                    // "300", which the restore switch maps back to radioDetection3. Any unknown
                    // label also stores "300".
                    case "2ft":
                        preferences.setPref("RESIZE_WIDTH", "100");
                        break;
                    case "4ft":
                        preferences.setPref("RESIZE_WIDTH", "200");
                        break;
                    case "6ft":
                        preferences.setPref("RESIZE_WIDTH", "300");
                        break;
                    case "8ft":
                        preferences.setPref("RESIZE_WIDTH", "400");
                        break;
                    case "10ft":
                        preferences.setPref("RESIZE_WIDTH", "500");
                        break;
                    default:
                        preferences.setPref("RESIZE_WIDTH", "300");
                        break;
                }
            }
        });

        attendanceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedId= attendanceGroup.getCheckedRadioButtonId();
                RadioButton  rbtn = findViewById(checkedId);
                String radioText=rbtn.getText().toString();
                // Any label other than "single" stores an empty string, which the restore below
                // treats as multiple attendance.
                if (radioText.equalsIgnoreCase("single")) {
                    preferences.setPref("TYPE_ATTENDANCE", "single");
                    Log.d("front","front");
                } else {
                    preferences.setPref("TYPE_ATTENDANCE","");
                    Log.d("back","back");
                }
            }
        });

        // This repeats the earlier camera restore, now with the listener attached. The setChecked
        // calls trigger cameraGroup's listener, which stores "front" or "back" from the checked
        // button's label.
        if (preferences.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
            radio1.setChecked(true);
            radio2.setChecked(false);
            preferences.setPref("CAM_CONFIG", "front");

        } else {
            preferences.setPref("CAM_CONFIG", "back");
            radio1.setChecked(false);
            radio2.setChecked(true);

        }

        // Attendance is restored only after its listener is attached, so these setChecked calls
        // also fire it. An empty or unknown stored value checks radioMultiple and stores "".
        if (preferences.getPref("TYPE_ATTENDANCE").equalsIgnoreCase("single")) {
            singleRadio.setChecked(true);
            radioMultiple.setChecked(false);
            preferences.setPref("TYPE_ATTENDANCE", "single");

        } else {
            preferences.setPref("TYPE_ATTENDANCE", "");
            singleRadio.setChecked(false);
            radioMultiple.setChecked(true);

        }
    }

    /**
     * Used as the toolbar navigation handler through the method reference above; it finishes the
     * activity, so the up arrow acts like back.
     */
    private void closeScreen(View v){ finish(); }


    /**
     * Only delegates to the superclass; settings are not reloaded on resume, only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
