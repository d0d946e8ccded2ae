/*
 * Edits the signed-in user's profile: avatar, nickname, birthday, height, weight, job, several
 * extension attributes and hometown. initView takes the cached user, refreshes it from the server
 * through getUserInfo, loads the job list and reads the cached InitConfig; updateUI then fills the
 * text views. Each row click opens the shared OptionPicker, the AddressPicker, the DatePicker or
 * another screen, and the picker callbacks store the choice in fields and set modified. Avatar and
 * birthday are sent to the server at once. The other picks wait in fields until saveUserInfo sends
 * them together, from the title-bar save button or from the exit dialog shown when modified is
 * true.
 */
package cn.solrevia.ail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.solrevia.ail.R;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.UserExtItrm;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import core.MediaResultUtil;
import core.base.lib.dialog.ResultDialog;
import lib.ui.core.util.PermissionHelper;
import core.base.lib.utils.ToastUtil;
import lib.widget.view.dialog.LoadingDialog;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import helper.ui.picker.date.DatePickerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the listener for the avatar source dialog, the address picker and the option picker,
 * so every pick comes back into one of this activity's methods and writes its shared fields.
 */
public class EditMainActivity extends BaseActivity implements ResultDialog.OnDialogResultListener, OnAddressPickedListener, OnOptionPickedListener {
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;

    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_qg)
    TextView tv_qg;
    @BindView(R.id.tv_jzqk)
    TextView tv_jzqk;
    @BindView(R.id.tv_nsr)
    TextView tv_nsr;
    @BindView(R.id.tv_gzzt)
    TextView tv_gzzt;
    @BindView(R.id.tv_xglx)
    TextView tv_xglx;
    @BindView(R.id.tv_jx)
    TextView tv_jx;
    @BindView(R.id.tv_star)
    TextView tv_star;
    /**
     * Set to true only by onOptionPicked and onAddressPicked; showExitConfirm reads it to choose
     * between finishing at once and asking whether to save.
     */
    private boolean modified = false;

    /**
     * Starts null; initView fills it from the cached user before getUserInfo runs, because
     * getUserInfo reads its userid, and a successful server response then replaces it.
     */
    private UserInfo userInfo = null;
    private LoadingDialog loadingDialog;
    private DatePicker birthdayPicker;
    private OptionPicker optionPicker;
    /**
     * Values waiting to be saved: height, weight and job hold the picked display strings, the *Id
     * fields hold ids of UserExtItrm entries, and hometown holds "province city". Each stays null
     * until picked in this session and is passed to saveUserInfo as it is.
     */
    private String height, weight, job, educationId, emotionalId, liveModeId, workModeId, annualIncomeId, characterId, hometown;
    /**
     * Filled in init with "150" to "190"; weightOptions holds "40" to "100"; jobOptions stays null
     * until loadJobList succeeds.
     */
    private String[] heightOptions;
    private String[] weightOptions;
    private String[] jobOptions;
    /**
     * Code of the field the shared optionPicker is editing, written just before each show and read
     * in onOptionPicked: 0 job, 1 height, 2 weight, 3 education, 4 emotional_experience, 5
     * live_mode, 6 work_mode, 7 annual_income, 8 character.
     */
    private int pickerType;
    /**
     * Read from the local cache in initView and may be null, so every click that needs its option
     * lists returns early in that case.
     */
    private InitConfig initConfig;

    @Override
    public int getContentViewId() {
        return R.layout.edit_user_main;
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the title-bar back button, so unsaved picks
        // are never dropped without the dialog.
        showExitConfirm();
    }

    /**
     * Uploads the file, then calls updateHeadImage with the returned URL. Success is reported only
     * after both calls emit, and a failure in either step reaches onError. Both paths dismiss the
     * loading dialog; neither touches modified or the views.
     */
    private void uploadAvatar(String path) {
        loadingDialog.show();
        UserBiz.upload(path).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(final String url) throws Exception {
                // Zipping with Observable.just(url) makes the chain emit once, when
                // updateHeadImage emits; the BiFunction throws away the response and passes the
                // URL on.
                return Observable.zip(UserBiz.updateHeadImage(url), Observable.just(url), new BiFunction<UserUpdateResp, String, String>() {
                    @Override
                    public String apply(UserUpdateResp userUpdateResp, String url) throws Exception {
                        return url;
                    }
                });
            }
        }).subscribe(new BaseRespObserver<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showRes(R.string.upload_success);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Finishes directly when nothing was picked. Otherwise cancel throws the picks away and
     * finishes, while save calls saveUserInfo, which finishes only when the server call succeeds,
     * so a failed check or an error leaves the screen open.
     */
    private void showExitConfirm() {
        if (!modified) {
            finish();
            return;
        }
        EasyAlertDialogHelper.createOkCancelDiolag(this, "提示", "是否对修改的内容进行保存？", true, "取消", "保存", new EasyAlertDialogHelper.OnDialogActionListener() {

            @Override
            public void doCancelAction() {
                finish();
            }

            @Override
            public void doOkAction() {
                saveUserInfo(height, weight, job, educationId, emotionalId, liveModeId, workModeId, annualIncomeId, characterId, hometown);
            }
        }).show();
    }

    /**
     * Runs once from initView. On error jobOptions stays null and clicking the job row does
     * nothing.
     */
    public void loadJobList() {
        UserBiz.getJobList().subscribe(new BaseRespObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                jobOptions = new String[list.size()];
                // toArray fills the array passed in when it is exactly the list's size, so the
                // order of the list is kept.
                jobOptions = list.toArray(jobOptions);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initBirthdayPicker() {
        // Built once here and reused on each birthday click.
        birthdayPicker = DatePickerFactory.create(this, "1998-02-08");
        birthdayPicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // %s on ints gives no zero padding: year 1998, month 2, day 8 becomes "1998-2-8",
                // which updateBirthday sends right away.
                String date = String.format("%s-%s-%s", year, month, day);
                updateBirthday(date);
            }
        });
    }

    /**
     * Parses the bundled address asset again on every call; if it can't be read, the picker gets
     * an empty province list instead of failing.
     */
    public void showAddressPicker() {
        DbCacheManager.getInstance().getUserInfo();
        AddressPicker addressPicker = new AddressPicker(EditMainActivity.this);
        addressPicker.setAddressMode(1);
        addressPicker.setDefaultValue("", "", "");//可选，设置初始化时默认选中的地区
        addressPicker.setOnAddressPickedListener(EditMainActivity.this);
        AddressJsonParser addressParser = new AddressJsonParser();
        String pickAddressJson = readAddressJson();
        List<ProvinceEntity> provinceList;
        if (TextUtils.isEmpty(pickAddressJson)) {
            provinceList = new ArrayList<>();
        } else {
            provinceList = addressParser.parseData(pickAddressJson);
        }
        addressPicker.onAddressReceived(provinceList);
        //设置地区联动监听
        addressPicker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object province, Object city, Object county) {
                // Names are joined without a separator and written into the picker title each time
                // a wheel moves, so the title tracks the selection before it is confirmed.
                String selectedItem = String.format("%s%s%s", addressPicker.getProvinceWheelView().formatItem(province), addressPicker.getCityWheelView().formatItem(city), addressPicker.getCountyWheelView().formatItem(county));
                addressPicker.getTitleView().setText(selectedItem);
            }
        });
        addressPicker.show();
    }

    /**
     * 获取已保存的地址JSON文本，
     *
     * @return 地址JSON文本
     */
    private String readAddressJson() {
        // Joins the asset's lines without line breaks. The try-with-resources closes the reader,
        // and any IOException makes the method return "", which showAddressPicker treats as no
        // provinces.
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("china_addresss.json")));) {

            String line;

            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            return "";
        }

        return builder.toString();
    }

    /**
     * Only a successful response reaches updateUI, so on error the views stay empty and
     * saveUserInfo will then ask for each field to be picked.
     */
    public void getUserInfo() {
        UserBiz.getMyUserInfo(userInfo.realmGet$userid()).subscribe(new BaseRespObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                userInfo = data;
                updateUI();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);
        initBirthdayPicker();
        // 41 entries counting up from 150: index 0 is "150" and index 40 is "190".
        heightOptions = new String[41];
        int a = 150;
        for (int i = 0; i < 41; i++) {
            heightOptions[i] = String.valueOf(a++);
        }
        // 61 entries counting up from 40: index 0 is "40" and index 60 is "100".
        weightOptions = new String[61];
        a = 40;
        for (int i = 0; i < 61; i++) {
            weightOptions[i] = String.valueOf(a++);
        }
        optionPicker = new OptionPicker(this);
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit_userinfo);
        // The save button sends whatever the fields hold now, the same call the exit dialog makes.
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserInfo(height, weight, job, educationId, emotionalId, liveModeId, workModeId, annualIncomeId, characterId, hometown);
            }
        });
        // Must come before getUserInfo, which reads the userid from this cached object.
        userInfo = UserBiz.getUserInfo();
        getUserInfo();
        loadJobList();
        initConfig = DbCacheManager.getInstance().getInitConfig();
        getTitleBar().setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only with RESULT_OK and data present.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    List<LocalMedia> list = MediaResultUtil.obtainSelectResult(data);
                    if (list == null) {
                        return;
                    }
                    // Each selected item's cropped path is uploaded on its own, so picking several
                    // items starts several uploads.
                    for (LocalMedia localMedia : list) {
                        uploadAvatar(localMedia.getCutPath());
                        Log.e("media", localMedia.getCutPath());
                    }
                    break;
            }
        }
    }

    /**
     * ResultDialog.CHOICE_ALBUM opens the avatar selector. It does so only after the permission
     * request succeeds.
     */
    @Override
    public void onDialogResult(int which, Intent data) {
        if (which == ResultDialog.CHOICE_ALBUM) {
            PermissionHelper.request(this, getString(R.string.local_upload_head_target), new PermissionHelper.RequestCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaSelectorUtil.selectAvatar(EditMainActivity.this, true);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Rows needing InitConfig return while it is null and the job row returns while jobOptions is
     * null. Height, weight and job share showOptionPicker; the config-based rows use
     * showUserExtPicker.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_birthday, R.id.ll_nickname, R.id.ll_job, R.id.ll_education,
            R.id.ll_height, R.id.ll_nsr, R.id.ll_jzqk, R.id.ll_weight, R.id.ll_jx, R.id.ll_qg,
            R.id.ll_gzzt, R.id.ll_xglx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                new ResultDialog(this, this).show();
                break;
            case R.id.ll_weight:
                showOptionPicker(weightOptions, 2);
                break;
            case R.id.ll_height:
                showOptionPicker(heightOptions, 1);
                break;
            case R.id.ll_jzqk:
                if (initConfig == null) {
                    return;
                }
                // The type passed here has to match the list that onOptionPicked indexes for the
                // same case, or the picked position would read the wrong list.
                showUserExtPicker(initConfig.realmGet$config().realmGet$user_ext().realmGet$live_mode(), 5);
                break;
            case R.id.ll_qg:
                if (initConfig == null) {
                    return;
                }
                showUserExtPicker(initConfig.realmGet$config().realmGet$user_ext().realmGet$emotional_experience(), 4);
                break;
            case R.id.ll_xglx:
                if (initConfig == null) {
                    return;
                }
                showUserExtPicker(initConfig.realmGet$config().realmGet$user_ext().realmGet$character(), 8);
                break;
            case R.id.ll_nsr:
                if (initConfig == null) {
                    return;
                }
                showUserExtPicker(initConfig.realmGet$config().realmGet$user_ext().realmGet$annual_income(), 7);
                break;

            case R.id.ll_job:
                if (jobOptions == null) {
                    return;
                }
                showOptionPicker(jobOptions, 0);
                break;
            case R.id.ll_gzzt:
                if (initConfig == null) {
                    return;
                }
                showUserExtPicker(initConfig.realmGet$config().realmGet$user_ext().realmGet$work_mode(), 6);
                break;
            case R.id.ll_jx:
                showAddressPicker();
                break;
            case R.id.ll_education:
                if (initConfig == null) {
                    return;
                }
                showUserExtPicker(initConfig.realmGet$config().realmGet$user_ext().realmGet$education(), 3);
                break;
            case R.id.ll_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;
            case R.id.ll_birthday:
                birthdayPicker.show();
                break;
        }
    }

    private void updateUI() {
        // Returns when no user has been loaded yet.
        if (userInfo == null) {
            return;
        }
        tvNickname.setText(userInfo.realmGet$nickname());
        // Gender 1 shows the male string and any other value the female one.
        tvSex.setText(userInfo.realmGet$gender() == 1 ? male : female);
        tvBirthday.setText(userInfo.realmGet$birthday());
        // Extension fields are set only when an extension exists; the constellation is set either
        // way.
        if (userInfo.realmGet$extension() != null) {
            tv_height.setText(userInfo.realmGet$extension().realmGet$height());
            tv_weight.setText(userInfo.realmGet$extension().realmGet$weight());
            tv_job.setText(userInfo.realmGet$extension().realmGet$profession());
            tv_education.setText(userInfo.realmGet$extension().realmGet$education());
            tv_qg.setText(userInfo.realmGet$extension().realmGet$emotional_experience());
            tv_jzqk.setText(userInfo.realmGet$extension().realmGet$live_mode());
            tv_gzzt.setText(userInfo.realmGet$extension().realmGet$work_mode());
            tv_nsr.setText(userInfo.realmGet$extension().realmGet$annual_income());
            tv_xglx.setText(userInfo.realmGet$extension().realmGet$character());
            tv_jx.setText(userInfo.realmGet$extension().realmGet$hometown());
        }
        tv_star.setText(userInfo.realmGet$constellation());
    }

    /**
     * Sends the date at once and writes it into the view only on success, so a failed update
     * leaves the old birthday shown; modified is not changed.
     */
    private void updateBirthday(final String date) {
        loadingDialog.show();
        UserBiz.updateBirthday(date).subscribe(new BaseRespObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp data) {
                ToastUtil.showRes(R.string.update_success);
                loadingDialog.dismiss();
                tvBirthday.setText(date);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showText(msg);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // Set before the switch, so a position that fails a size check below still counts as a
        // change.
        modified = true;
        switch (pickerType) {
            // Height, weight and job keep the item's string itself, the same text the wheel
            // showed.
            case 0:
                job = item.toString();
                tv_job.setText(job);
                break;
            case 1:
                height = item.toString();
                tv_height.setText(height);
                break;
            case 2:
                weight = item.toString();
                tv_weight.setText(weight);
                break;
            case 3://education
                // Position indexes the same config list that showUserExtPicker turned into display
                // values. With three education entries, position 1 stores the second entry's id
                // and shows its value; a position past the end is ignored.
                if (initConfig.realmGet$config().realmGet$user_ext().realmGet$education().size() > position) {
                    educationId = initConfig.realmGet$config().realmGet$user_ext().realmGet$education().get(position).realmGet$id();
                    tv_education.setText(initConfig.realmGet$config().realmGet$user_ext().realmGet$education().get(position).realmGet$value());
                }
                break;
            case 4://emotional_experience
                if (initConfig.realmGet$config().realmGet$user_ext().realmGet$emotional_experience().size() > position) {
                    emotionalId = initConfig.realmGet$config().realmGet$user_ext().realmGet$emotional_experience().get(position).realmGet$id();
                    tv_qg.setText(initConfig.realmGet$config().realmGet$user_ext().realmGet$emotional_experience().get(position).realmGet$value());
                }
                break;
            case 5://live_mode
                if (initConfig.realmGet$config().realmGet$user_ext().realmGet$live_mode().size() > position) {
                    liveModeId = initConfig.realmGet$config().realmGet$user_ext().realmGet$live_mode().get(position).realmGet$id();
                    tv_jzqk.setText(initConfig.realmGet$config().realmGet$user_ext().realmGet$live_mode().get(position).realmGet$value());
                }
                break;
            case 6://work_mode
                if (initConfig.realmGet$config().realmGet$user_ext().realmGet$work_mode().size() > position) {
                    workModeId = initConfig.realmGet$config().realmGet$user_ext().realmGet$work_mode().get(position).realmGet$id();
                    tv_gzzt.setText(initConfig.realmGet$config().realmGet$user_ext().realmGet$work_mode().get(position).realmGet$value());
                }
                break;
            case 7://annual_income
                if (initConfig.realmGet$config().realmGet$user_ext().realmGet$annual_income().size() > position) {
                    annualIncomeId = initConfig.realmGet$config().realmGet$user_ext().realmGet$annual_income().get(position).realmGet$id();

                    tv_nsr.setText(initConfig.realmGet$config().realmGet$user_ext().realmGet$annual_income().get(position).realmGet$value());
                }
                break;
            case 8://character
                if (initConfig.realmGet$config().realmGet$user_ext().realmGet$character().size() > position) {
                    characterId = initConfig.realmGet$config().realmGet$user_ext().realmGet$character().get(position).realmGet$id();
                    tv_xglx.setText(initConfig.realmGet$config().realmGet$user_ext().realmGet$character().get(position).realmGet$value());
                }
                break;
        }
    }

    /**
     * Shows the wheel with each item's display value. The position picked maps back to the same
     * list in onOptionPicked to get its id.
     */
    public void showUserExtPicker(List<UserExtItrm> list, int type) {
        // Must be written before show, because the shared picker reports back through
        // onOptionPicked, which reads pickerType to route the result.
        pickerType = type;
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).realmGet$value());
        }
        optionPicker.setData(data);
        optionPicker.setOnOptionPickedListener(this);
        // Replaced on every show; writes the formatted item at the new position into the title
        // while the wheel scrolls.
        optionPicker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int newPosition, Object item) {
                optionPicker.getTitleView().setText(optionPicker.getWheelView().formatItem(newPosition));
            }
        });
        optionPicker.getWheelView().setStyle(R.style.WheelDefaultStyle);
        // Clears the title so text from an earlier picker doesn't carry over before the wheel
        // moves.
        optionPicker.setTitle("");
        optionPicker.show();
    }

    /**
     * Arrays.asList wraps the array without copying it, so the wheel shows the same strings that
     * onOptionPicked receives as item.
     */
    public void showOptionPicker(String[] option, int type) {
        // Used for types 0, 1 and 2, whose picked item is stored as text and not looked up by
        // position.
        pickerType = type;
        List<String> data = Arrays.asList(option);
        optionPicker.setData(data);
        optionPicker.setOnOptionPickedListener(this);
        optionPicker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int newPosition, Object item) {
                optionPicker.getTitleView().setText(optionPicker.getWheelView().formatItem(newPosition));
            }
        });
        optionPicker.getWheelView().setStyle(R.style.WheelDefaultStyle);
        optionPicker.setTitle("");
        optionPicker.show();
    }

    /**
     * Checks the ten views in a fixed order and stops at the first empty one with a toast. It
     * checks the shown text, not the parameters, so a value loaded from the server passes even
     * when its parameter is still null. Success toasts and finishes; an error shows the server
     * message and stays open.
     */
    public void saveUserInfo(String height, String weight, String job, String educationId, String emotionalId,
                             String liveModeId, String workModeId, String annualIncomeId, String characterId, String hometown) {
        if (TextUtils.isEmpty(tv_height.getText())) {
            ToastUtil.showText("请选择身高");
            return;
        }
        if (TextUtils.isEmpty(tv_weight.getText())) {
            ToastUtil.showText("请选择体重");
            return;
        }
        if (TextUtils.isEmpty(tv_job.getText())) {
            ToastUtil.showText("请选择职业");
            return;
        }
        if (TextUtils.isEmpty(tv_education.getText())) {
            ToastUtil.showText("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(tv_qg.getText())) {
            ToastUtil.showText("请选择情感状态");
            return;
        }
        if (TextUtils.isEmpty(tv_jzqk.getText())) {
            ToastUtil.showText("请选择居住情况");
            return;
        }
        if (TextUtils.isEmpty(tv_gzzt.getText())) {
            ToastUtil.showText("请选择工作状态");
            return;
        }
        if (TextUtils.isEmpty(tv_nsr.getText())) {
            ToastUtil.showText("请选择年收入");
            return;
        }
        if (TextUtils.isEmpty(tv_xglx.getText())) {
            ToastUtil.showText("请选择性格类型");
            return;
        }
        if (TextUtils.isEmpty(tv_jx.getText())) {
            ToastUtil.showText("请选择家乡");
            return;
        }
        // The call takes job first and then height and weight, a different order from this
        // method's parameters.
        UserBiz.completeUserInfo(job, height, weight, educationId, emotionalId,
                liveModeId, workModeId, annualIncomeId, characterId, hometown)
                .subscribe(new BaseRespObserver<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp data) {
                        ToastUtil.showText("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showText(msg);
                    }
                });
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        modified = true;
        // The county is ignored. For province P and city C, hometown becomes "P C".
        hometown = province.getName() + " " + city.getName();
        String cityName = city.getName();
        // For these five city names the view shows only the city name, while hometown still holds
        // "P C" for saving; any other city shows "P C".
        if ("全部".equals(cityName) || "北京市".equals(cityName) || "天津市".equals(cityName) || "上海市".equals(cityName) || "重庆市".equals(cityName)) {
            tv_jx.setText(city.getName());
        } else {
            tv_jx.setText(hometown);
        }
    }
}
