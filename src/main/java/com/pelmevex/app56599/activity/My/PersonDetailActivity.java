/*
 * Fills the page from the stored user, then saves each edit. A gender pick arrives as a
 * SelectionEvent over the app bus, and a birthday pick comes from a DatePickerDialog; both go
 * through save. A new avatar is handed to UpLoadService, and the UploadAvatarEvent it sends back
 * is registered with the server. Every successful save first updates UserManager and then calls
 * changed(), which reads the updated stored user. The bus registration in init is undone in
 * onDestroy.
 */
package com.pelmevex.app56599.activity.My;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.databinding.ActivityPersonDetailBinding;
import com.pelmevex.app56599.entity.my.BasicInfoEntity;
import com.pelmevex.app56599.service.UpLoadService;
import com.pelmevex.app56599.util.AvatarUtil;
import com.pelmevex.app56599.wedgit.ListChoiceDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.RequestLoader;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.Calendar;
import java.util.Locale;

import api.ArticleApi;
import avatarevents.UploadAvatarEvent;
import callback.ResponseCallback;
import event.SelectionEvent;
import http.HttpManager;
import picker.PhotoPicker;
import retrofit2.Call;
import user.UserManager;

/**
 * The signed-in user's basic info (ActivityPersonDetailBinding): avatar, name, gender, birthday,
 * phone and signature. Avatar, gender and birthday are changed with the app's pickers and saved to
 * the server; each saved change is posted as SelectionEvent 18 with the new BasicInfoEntity.
 */
public class PersonDetailActivity extends BaseActivity {
    /** Gender codes 0, 1, 2 as texts; the gender list posts its pick under GENDER_PICK, a type no other screen takes. */
    private static final String[] GENDERS = {"保密", "男", "女"};
    private static final int GENDER_PICK = 0;
    private ActivityPersonDetailBinding binding;

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPersonDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.getBus().register(this);
        UserDataEntity user = UserManager.getInstance().getUserDataEntity();
        ImageHelper.INSTANCE.loadImage(binding.imgHead, user.getAvatar());
        binding.tvUsername.setText(user.getUsername());
        // The stored gender string is used as an index into GENDERS, so "1" shows 男.
        binding.tvGender.setText(GENDERS[Integer.parseInt(user.getGender())]);
        binding.tvBirthday.setText(user.getBirthday());
        binding.tvPhoneNum.setText(user.getPhone());
        binding.tvSignature.setText(user.getSign());
        binding.rlFinish.setOnClickListener(v -> finish());
        // The dialog posts its pick as a SelectionEvent of type GENDER_PICK, which onEvent
        // handles.
        binding.genderView.setOnClickListener(v -> new ListChoiceDialog(this, GENDERS).showWithSelection(GENDER_PICK));
        binding.birthdayView.setOnClickListener(v -> {
            String b = UserManager.getInstance().getUserDataEntity().getBirthday(); // yyyy-MM-dd: the picker opens there, else 23 years back
            Calendar c = Calendar.getInstance();
            // "1995-03-08" sets year 1995, month index 2 (Calendar months start at 0) and day 8. A
            // null or shorter birthday leaves today's date minus 23 years.
            if (b != null && b.length() >= 10) c.set(Integer.parseInt(b.substring(0, 4)), Integer.parseInt(b.substring(5, 7)) - 1, Integer.parseInt(b.substring(8, 10)));
            else c.add(Calendar.YEAR, -23);
            // The picker's month starts at 0, so 1995, 2, 8 is written as "1995-03-08". The stored
            // gender is sent again unchanged, so only the birthday changes.
            DatePickerDialog picker = new DatePickerDialog(this, (view, y, m, d) -> save(Integer.parseInt(UserManager.getInstance().getUserDataEntity().getGender()),
                    String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Dates later than now cannot be picked.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        });
        // Only one photo can be chosen, and an empty result does nothing.
        binding.avatarView.setOnClickListener(v -> PhotoPicker.create().setMaxCount(1).start(files -> {
            if (files.isEmpty()) return;
            // The path is stored in MyApplication for UpLoadService to read. The from_type extra
            // is what the UploadAvatarEvent handler checks before it acts.
            MyApplication.setSync_avatar_path(files.get(0).getPath());
            startService(new Intent(this, UpLoadService.class).putExtra("type", 7).putExtra("from_type", "type_person_detail"));
        }));
    }

    public void onEvent(SelectionEvent event) {
        if (event.getType() == GENDER_PICK) {
            // The gender code is the list position minus one, so position 2 saves gender 1 (男).
            // The stored birthday is sent again unchanged.
            save(event.getPosition() - 1, UserManager.getInstance().getUserDataEntity().getBirthday());
        }
    }

    /** Saves gender and birthday; once the server keeps them, the page, the stored user and the listeners get them. */
    private void save(int gender, String birthday) {
        // The request runs asynchronously, and nothing local changes until onSuc. A refused or
        // failed save leaves the page and the stored user as they were.
        HttpManager.getInstance().create(ArticleApi.class).saveBasicInfo(gender, birthday).enqueue(new SaveCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> response) {
                // UserManager is updated before changed() runs, because changed() builds its event
                // from the stored user.
                UserManager.getInstance().setGender(gender);
                UserManager.getInstance().setBirthday(birthday);
                binding.tvGender.setText(GENDERS[gender]);
                binding.tvBirthday.setText(birthday);
                changed();
            }
        });
    }

    public void onEvent(UploadAvatarEvent event) {
        // Ignores uploads started from other screens.
        if (!"type_person_detail".equals(event.getFromType())) return;
        if (!event.isSuccess()) {
            Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the uploaded file's key to the server, with the uid as a string.
        new RequestLoader<>().uploadAvatar("" + UserManager.getInstance().getUid(), event.getAvatarKey(), new SaveCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>() {
            @Override
            public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> response) {
                // The server's answer supplies both the avatar and its verify flag, so the shown
                // image is the server's version, not the local file.
                AvatarUtil.updateAvatar(response.getData().getIs_avatar_verify(), response.getData().getAvatar());
                ImageHelper.INSTANCE.loadImage(binding.imgHead, response.getData().getAvatar());
                changed();
            }
        });
    }

    /** Posts the stored user's basic info as SelectionEvent 18. */
    private void changed() {
        UserDataEntity user = UserManager.getInstance().getUserDataEntity();
        BasicInfoEntity info = new BasicInfoEntity();
        info.setHeader(user.getAvatar());
        info.setSex(GENDERS[Integer.parseInt(user.getGender())]);
        info.setBirthday(user.getBirthday());
        SelectionEvent event = new SelectionEvent();
        // Listeners recognise a basic-info change by type 18.
        event.setType(18);
        event.setBasicInfo(info);
        MyApplication.getBus().post(event);
    }

    /** A request whose refusal or failure shows the server's text or 保存失败. */
    private abstract class SaveCallback<T extends BaseEntity<?>> extends ResponseCallback<T> {
        @Override
        public void onOtherRet(T response, int ret) {
            // The server refused the request, so its own text is shown.
            Toast.makeText(PersonDetailActivity.this, response.getText(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFail(Call<T> call, Throwable t, int httpCode) {
            Toast.makeText(PersonDetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * Left empty, so nothing runs after either outcome.
         */
        @Override
        public void onAfter() {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void setAppTheme() {
    }
}
