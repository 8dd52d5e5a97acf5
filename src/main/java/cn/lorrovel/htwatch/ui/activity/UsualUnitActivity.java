/*
 * Lets the user pick length, weight and, when the current user has the temperature flag,
 * temperature units. The chosen option of each pair is shown in the theme's accent color and the
 * other in the title's original text colors. onCreate reads the stored choices from DataSp and
 * paints both items of each pair through updateLength, updateWeight and updateTemperature. A click
 * only shows a disconnection notice unless the device manager reports a connection. Otherwise the
 * new value is stored and the pair is repainted, and for length and temperature, but not weight,
 * the current user's function config is sent to the device.
 */
package cn.lorrovel.htwatch.ui.activity;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.comm.impl.config.FunctionConfig;
import cn.lorrovel.htwatch.db.dao.DeviceConfigDao;
import cn.lorrovel.htwatch.utils.DataSp;

import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.base.AppToolbarActivity;

public class UsualUnitActivity extends AppToolbarActivity {

    /**
     * These fields are left non-private because the binding class assigns them directly.
     */
    @BindView(R.id.section_item_unit_length_metric)
    SectionItem mSectionItemUnitLengthMetric;
    @BindView(R.id.section_item_unit_length_imperial)
    SectionItem mSectionItemUnitLengthImperial;
    @BindView(R.id.section_item_unit_weight_metric)
    SectionItem mSectionItemUnitWeightMetric;
    @BindView(R.id.section_item_unit_weight_imperial)
    SectionItem mSectionItemUnitWeightImperial;
    @BindView(R.id.section_group_temperature)
    SectionGroup mGroupTemperature;
    @BindView(R.id.section_item_unit_temperature_centigrade)
    SectionItem mItemTemperatureCentigrade;
    @BindView(R.id.section_item_unit_temperature_fahrenheit)
    SectionItem mItemTemperatureFahrenheit;

    /**
     * Accent color for the selected option. It is 0 if the theme gives no colorAccent value.
     */
    private int mActiveColor;
    /**
     * Title text colors of an unselected item, copied from the length metric item before anything
     * is repainted.
     */
    private ColorStateList mUnActiveColor;

    @Override
    protected int toolbarTitleRes() {
        return R.string.usual_unit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usual_unit);

        // Resolves colorAccent from the activity theme. The TypedArray must be recycled after its
        // single read.
        TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.colorAccent});
        mActiveColor = typedArray.getColor(0,0);
        typedArray.recycle();
        // Must run before updateLength. Otherwise that call could already have replaced this
        // item's colors with the accent color, leaving no original colors to copy.
        mUnActiveColor = mSectionItemUnitLengthMetric.getTitleView().getTextColors();

        User user = MyApplication.getInstance().getCurrentUser();
        // With no current user, the temperature group stays hidden as well.
        if (user != null && user.isFlagTemperature()) {
            mGroupTemperature.setVisibility(View.VISIBLE);
        }else {
            mGroupTemperature.setVisibility(View.GONE);
        }
        // A stored value of 1 selects the metric or centigrade item. Any other value, including 2,
        // selects the other item of the pair.
        updateLength(DataSp.getInstance().getLengthUnit());
        updateWeight(DataSp.getInstance().getWeightUnit());
        updateTemperature(DataSp.getInstance().getTemperatureUnit());
    }

    /**
     * Colors exactly one of the two length items as active. For example, 2 gives the imperial item
     * the accent color and resets the metric item to mUnActiveColor.
     */
    private void updateLength(int value){
        if (value == 1){
            mSectionItemUnitLengthMetric.getTitleView().setTextColor(mActiveColor);
            mSectionItemUnitLengthImperial.getTitleView().setTextColor(mUnActiveColor);
        }else {
            mSectionItemUnitLengthMetric.getTitleView().setTextColor(mUnActiveColor);
            mSectionItemUnitLengthImperial.getTitleView().setTextColor(mActiveColor);
        }
    }

    private void updateWeight(int value){
        if (value == 1){
            mSectionItemUnitWeightMetric.getTitleView().setTextColor(mActiveColor);
            mSectionItemUnitWeightImperial.getTitleView().setTextColor(mUnActiveColor);
        }else {
            mSectionItemUnitWeightMetric.getTitleView().setTextColor(mUnActiveColor);
            mSectionItemUnitWeightImperial.getTitleView().setTextColor(mActiveColor);
        }
    }

    /**
     * Follows the same two-way rule as updateLength: 1 marks centigrade, and any other value marks
     * Fahrenheit.
     */
    private void updateTemperature(int value){
        if (value == 1){
            mItemTemperatureCentigrade.getTitleView().setTextColor(mActiveColor);
            mItemTemperatureFahrenheit.getTitleView().setTextColor(mUnActiveColor);
        }else {
            mItemTemperatureCentigrade.getTitleView().setTextColor(mUnActiveColor);
            mItemTemperatureFahrenheit.getTitleView().setTextColor(mActiveColor);
        }
    }

    /**
     * Reads the function config stored for the current user's guest id, applies fixFlowUserSetting
     * to it and hands it to the device manager. It returns without sending anything when there is
     * no current user.
     */
    private void sendFunctionConfig() {
        User user = MyApplication.getInstance().getCurrentUser();
        if (user == null) return;
        FunctionConfig functionConfig = DeviceConfigDao.getInstance().getFunctionConfig(user.getGuestId());
        functionConfig.fixFlowUserSetting();
        MyApplication.getDeviceManager().setFunctionConfig(functionConfig);
    }

    @OnClick({R.id.section_item_unit_length_metric, R.id.section_item_unit_length_imperial, R.id.section_item_unit_weight_metric, R.id.section_item_unit_weight_imperial, R.id.section_item_unit_temperature_centigrade, R.id.section_item_unit_temperature_fahrenheit})
    public void onViewClicked(View view) {
        // Checked first, so a click while disconnected changes neither the stored unit nor the
        // colors.
        if (!MyApplication.getDeviceManager().isConnect()) {
            MyApplication.getDeviceManager().showInfoDialog(R.string.device_disconnected);
            return;
        }
        switch (view.getId()) {
            case R.id.section_item_unit_length_metric:
                // The unit is stored and the pair repainted before the config is sent, so the
                // screen updates even when there is no current user and nothing is sent.
                DataSp.getInstance().setLengthUnit(1);
                updateLength(1);
                sendFunctionConfig();
                break;
            case R.id.section_item_unit_length_imperial:
                DataSp.getInstance().setLengthUnit(2);
                updateLength(2);
                sendFunctionConfig();
                break;
            // Weight changes are only stored locally. Unlike length and temperature, they do not
            // call sendFunctionConfig.
            case R.id.section_item_unit_weight_metric:
                DataSp.getInstance().setWeightUnit(1);
                updateWeight(1);
                break;
            case R.id.section_item_unit_weight_imperial:
                DataSp.getInstance().setWeightUnit(2);
                updateWeight(2);
                break;
            case R.id.section_item_unit_temperature_centigrade:
                DataSp.getInstance().setTemperatureUnit(1);
                updateTemperature(1);
                sendFunctionConfig();
                break;
            case R.id.section_item_unit_temperature_fahrenheit:
                DataSp.getInstance().setTemperatureUnit(2);
                updateTemperature(2);
                sendFunctionConfig();
                break;
            // Any other id is ignored. Only the six ids listed in the annotation are wired to this
            // handler by the binding.
            default:
                break;
        }
    }
}
