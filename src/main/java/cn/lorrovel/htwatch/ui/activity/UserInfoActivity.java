/*
 * Profile editor for the current user, or for a new User when none is stored. Every dialog writes
 * its value into mUser and calls save, which stores the whole user through the app component's
 * UserManager and then redraws all rows through show. The privacy switch toggles privacyTag
 * between 0 and 1, and with it the visibility of the blood-pressure group. The avatar is kept as
 * the content URI string returned by the image picker.
 */
package cn.lorrovel.htwatch.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.utils.DataSp;

import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.base.AppToolbarActivity;

import java.util.Locale;
import java.util.function.IntConsumer;

/**
 * Shows and edits the current user's profile; each change is stored at once, the nickname when
 * the screen is left.
 */
public class UserInfoActivity extends AppToolbarActivity {

    /**
     * Request code that onActivityResult checks to recognize the avatar picker's answer.
     */
    private static final int REQUEST_AVATAR = 1;

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.edit_nick_name)
    EditText mEditNickName;
    @BindView(R.id.section_item_birthday)
    SectionItem mSectionItemBirthday;
    @BindView(R.id.section_item_sex)
    SectionItem mSectionItemSex;
    @BindView(R.id.section_item_height)
    SectionItem mSectionItemHeight;
    @BindView(R.id.section_item_weight)
    SectionItem mSectionItemWeight;
    @BindView(R.id.section_item_bp_private)
    SectionItem mSectionItemBpPrivate;
    @BindView(R.id.section_group_bp)
    SectionGroup mSectionGroupBp;
    @BindView(R.id.section_item_sbp)
    SectionItem mSectionItemSbp;
    @BindView(R.id.section_item_dbp)
    SectionItem mSectionItemDbp;
    @BindView(R.id.tv_bp_des)
    TextView mTvBpDes;

    /**
     * Edited in place; save stores the whole object, so every field's current value is written
     * each time.
     */
    private User mUser;

    @Override
    protected int toolbarTitleRes() {
        return R.string.user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        mUser = MyApplication.getInstance().getCurrentUser();
        if (mUser == null) {
            // With no stored user, edits go into a new User whose numbers are 0 and whose strings
            // are null, and save then stores it.
            mUser = new User();
        }
        if (mUser.getAvatar() != null) {
            mImgAvatar.setImageURI(Uri.parse(mUser.getAvatar()));
        }
        mEditNickName.setText(mUser.getNickName());
        // The switch is set before its listener is attached, so loading the stored state does not
        // trigger a save.
        mSectionItemBpPrivate.getSwitch().setChecked(mUser.getPrivacyTag() != 0);
        mSectionItemBpPrivate.getSwitch().setOnCheckedChangeListener((button, isChecked) -> {
            mUser.setPrivacyTag(isChecked ? 1 : 0);
            save();
        });
        show();
    }

    private void show() {
        mSectionItemBirthday.setValue(mUser.getBirthday());
        // The sex value is an index into the sex array, so 0 picks the first label.
        mSectionItemSex.setValue(getResources().getStringArray(R.array.sex)[mUser.getSex()]);
        mSectionItemHeight.setValue(getString(R.string.unit_cm, mUser.getHeight()));
        if (DataSp.getInstance().getWeightUnit() == 1) {
            mSectionItemWeight.setValue(getString(R.string.unit_kg, mUser.getWeight()));
        } else {
            // The weight stays in kilograms and any unit other than 1 shows pounds: 70 kg times
            // 2.20462262 rounds to 154 lb.
            mSectionItemWeight.setValue(getString(R.string.unit_lb, Math.round(mUser.getWeight() * 2.20462262)));
        }
        mSectionItemSbp.setValue(String.valueOf(mUser.getSystolicNum()));
        mSectionItemDbp.setValue(String.valueOf(mUser.getDiastolicNum()));
        // The systolic and diastolic rows are shown only while privacyTag is non-zero.
        mSectionGroupBp.setVisibility(mUser.getPrivacyTag() != 0 ? View.VISIBLE : View.GONE);
    }

    private void save() {
        MyApplication.getInstance().getAppComponent().userManager().saveUser(mUser);
        show();
    }

    /**
     * Shows a NumberPicker limited to min..max and starting at value. Only OK passes the picked
     * number to onPicked and saves; cancel leaves mUser unchanged.
     */
    private void pickNumber(int titleRes, int min, int max, int value, IntConsumer onPicked) {
        NumberPicker picker = new NumberPicker(this);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    onPicked.accept(picker.getValue());
                    save();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @OnClick({R.id.img_avatar, R.id.section_item_birthday, R.id.section_item_sex, R.id.section_item_height, R.id.section_item_weight, R.id.section_item_sbp, R.id.section_item_dbp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_avatar:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR);
                break;
            case R.id.section_item_birthday:
                // The birthday is parsed back from its yyyy-MM-dd text, using 1990-01-01 when none
                // is set. The picker's month is 0-based, so 1 is subtracted here and added back
                // when formatting.
                String[] birthday = (mUser.getBirthday() == null ? "1990-01-01" : mUser.getBirthday()).split("-");
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    mUser.setBirthday(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                    save();
                }, Integer.parseInt(birthday[0]), Integer.parseInt(birthday[1]) - 1, Integer.parseInt(birthday[2])).show();
                break;
            case R.id.section_item_sex:
                new AlertDialog.Builder(this).setItems(R.array.sex, (dialog, which) -> {
                    // which is the list position, matching the index that show uses into the same
                    // sex array.
                    mUser.setSex(which);
                    save();
                }).show();
                break;
            case R.id.section_item_height:
                pickNumber(R.string.height, 50, 250, mUser.getHeight(), mUser::setHeight);
                break;
            case R.id.section_item_weight:
                // Weight is always picked in kilograms, from 20 to 250, whatever the display unit.
                pickNumber(R.string.weight_kg, 20, 250, mUser.getWeight(), mUser::setWeight);
                break;
            case R.id.section_item_sbp:
                pickNumber(R.string.sbp, 50, 200, mUser.getSystolicNum(), mUser::setSystolicNum);
                break;
            case R.id.section_item_dbp:
                pickNumber(R.string.dbp, 20, 120, mUser.getDiastolicNum(), mUser::setDiastolicNum);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and an answer without a URI.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mUser.setAvatar(data.getData().toString());
            mImgAvatar.setImageURI(data.getData());
            save();
        }
    }

    @Override
    protected void onPause() {
        // The nickname field has no change listener; its text is read here, so it is stored
        // whenever the screen pauses.
        mUser.setNickName(mEditNickName.getText().toString());
        save();
        super.onPause();
    }
}
