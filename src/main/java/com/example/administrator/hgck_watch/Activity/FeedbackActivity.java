/*
 * Collects either a described problem with optional photos or a bare request for contact, and
 * posts it as a form to the app server. The radio group sets problemType, which decides what the
 * submit click checks and sends. The add-image click opens the gallery; onActivityResult turns the
 * chosen item into a File in imageFiles and redraws up to three previews through decodePreview.
 * Both submit branches report to uploadCallback, which toasts on HTTP 200 and logs everything
 * else. onCreate must run first, because the listeners read the views it looks up.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppCompatActivity {
    public Context context = this;
    public RadioGroup radioGroup;
    public EditText phoneEdit, messageEdit;
    public Button submitButton;
    public ImageView addImageView;
    public ImageView[] imageViews = new ImageView[3];
    public View shelter;
    /**
     * Files picked so far, in the order chosen. Whether it is empty decides which endpoint submit
     * uses, and its first three entries are previewed.
     */
    public List<File> imageFiles = new ArrayList<>();
    /**
     * 0 means a described problem with optional images and 1 a contact-only request. It starts at
     * 0, so the form behaves as mode 0 until the radio group reports a change.
     */
    public int problemType = 0;

    public RadioGroup.OnCheckedChangeListener radioChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Checked ids other than the two handled leave problemType and the shelter as they
            // were.
            switch (checkedId) {
                case R.id.another_problem:
                    problemType = 0;
                    shelter.setVisibility(View.GONE);
                    break;
                case R.id.search_problem:
                    problemType=1;
                    shelter.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The throttle runs before the switch, so a rapid second tap on any of the four
            // registered views is dropped, back included.
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.feedback_back:
                    FeedbackActivity.this.finish();
                    break;
                case R.id.feedback_add_image:
                    pickImage(FeedbackActivity.this);
                    break;
                case R.id.feedback_submit:
                    String phone, message = "", url;
                    switch (problemType) {
                        case 0:
                            // Mode 0 requires non-blank text, while the phone may be empty and is
                            // sent exactly as typed.
                            if (messageEdit.getText().toString().trim().isEmpty()) {
                                ByteUtils.showMessage(context, "请输入问题描述，方便问题查询");
                                return;
                            }
                            message = messageEdit.getText().toString();
                            phone = phoneEdit.getText().toString();

                            url = HGApplication.serverUrl + "/springbootdownload/addTelAndState";
                            //判断文件数量，调整url
                            if (imageFiles.size() != 0) {
                                url = HGApplication.serverUrl + "/springbootdownload/addAll";
                            }
                            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
                            //利用for循环自动根据数量添加参数给okhttp
                            for (File file : imageFiles) {
                                // Every image goes under the same part name mFile, so the server
                                // gets all of them as one repeated field.
                                postFormBuilder.addFile("mFile", file.getName(), file);
                            }
                            // State 0 marks a described problem, and the watch's mac, version and
                            // model from HGApplication go with it.
                            postFormBuilder.addParams("content", message)
                                    .addParams("tel", phone)
                                    .addParams("mac", HGApplication.watchMac)
                                    .addParams("version", HGApplication.watchVersion)
                                    .addParams("state", "0")
                                    .addParams("model", HGApplication.watchModel).build().execute(uploadCallback);
                            break;
                        case 1:
                            // Mode 1 needs only a contact. It always posts to addTelAndState with
                            // state 1 and blank device and content fields, and it sends none of
                            // the picked images.
                            if (phoneEdit.getText().toString().trim().isEmpty()) {
                                ByteUtils.showMessage(context, "请输入联系方式，方便客服联系");
                                return;
                            }
                            phone = phoneEdit.getText().toString();
                            OkHttpUtils.post()
                                    .url(HGApplication.serverUrl + "/springbootdownload/addTelAndState")
                                    .addParams("state", "1")
                                    .addParams("tel", phone)
                                    .addParams("mac", "")
                                    .addParams("version", "")
                                    .addParams("model", "")
                                    .addParams("content", "")
                                    .build()
                                    .execute(uploadCallback);
                            break;
                    }

                    break;
                // The shelter is registered with this listener, so its clicks reach this empty
                // case and do nothing.
                case R.id.feedback_shelter:
                    break;
            }
        }
    };

    /**
     * Request code 1 is the one onActivityResult tests; results carrying any other code are passed
     * to super only.
     */
    public static void pickImage(FeedbackActivity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A cancelled pick fails the RESULT_OK test and is dropped silently; only a result
            // without a Uri shows the failure toast.
            if (data == null || data.getData() == null) {
                ByteUtils.showMessage(context, "添加图片失败");
                return;
            }
            Uri contentURI = data.getData();
            Log.d("FeedbackActivity", "onActivityResult: " + contentURI);
            String selectedImagePath = null;
            String[] proj = {MediaStore.Images.Media.DATA};
            // The Uri is turned into a file path through the MediaStore DATA column. If the query
            // gives no cursor or no rows, the path stays null and the failure toast below is
            // shown.
            Cursor cursor = getContentResolver().query(contentURI, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(proj[0]);
                int count = cursor.getCount();
                if (count > 0) {
                    // When there are several rows, the path from the last row is kept.
                    while (cursor.moveToNext()) {
                        selectedImagePath = cursor.getString(column_index);
                    }
                }
                cursor.close();
            }
            if (selectedImagePath != null) {
                //路径转换，图片中如果是在内部获取可能会加个/storage/emulated/0路径开头
                selectedImagePath = selectedImagePath.replace("file:///storage/emulated/0", "/sdcard");
                Log.d("FeedbackActivity", "onActivityResult: " + selectedImagePath);
                File file = new File(selectedImagePath);
                long filesize = file.length();
                Log.d("FeedbackActivity", "FileName = " + file.getName() + " FileSize = " + filesize + "");
                // 26214400 bytes is 25 × 1024 × 1024, the 25 MB the message names. File.length
                // returns 0 for a path with no file behind it, so such a path passes this test.
                if (filesize > 26214400L) {
                    ByteUtils.showMessage(context, "请选择25MB以下的图片");
                } else {
                    imageFiles.add(file);
                    // The add button is hidden once a third file is in the list, which is what
                    // holds the picker to three images through the UI.
                    if (imageFiles.size() > 2) {
                        addImageView.setVisibility(View.GONE);
                    }
                    // All previews are cleared and rebuilt from imageFiles, so each slot always
                    // matches the list order.
                    for (ImageView view : imageViews) {
                        view.setImageDrawable(null);
                        view.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < Math.min(imageFiles.size(), 3); i++) {
                        imageViews[i].setVisibility(View.VISIBLE);
                        // A view's width is 0 before layout, so the screen width is used as the
                        // target size instead.
                        int reqSize = imageViews[i].getWidth() > 0 ? imageViews[i].getWidth()
                                : getResources().getDisplayMetrics().widthPixels;
                        Bitmap bm = decodePreview(imageFiles.get(i).getAbsolutePath(), reqSize);
                        imageViews[i].setImageBitmap(bm);
                    }
                }
            } else {
                ByteUtils.showMessage(context, "添加图片失败");
            }
        }
    }

    /**
     * First decodes only the bounds, then doubles the sample size while both halved dimensions
     * stay at or above reqSize. For a 4000×3000 image and reqSize 1080, the halves 2000 and 1500
     * both pass, so sample becomes 2. At the next step the width 1000 fails, so the bitmap is
     * decoded at 2000×1500. A reqSize of 0 or less keeps full size.
     */
    private static Bitmap decodePreview(String path, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (reqSize > 0 && options.outWidth / (sample * 2) >= reqSize
                && options.outHeight / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public Callback uploadCallback = new Callback() {
        // Only code 200 produces the success toast, which is posted through runOnUiThread; other
        // codes are just logged. The body string becomes the object handed to onResponse, or null
        // if reading it throws.
        @Override
        public Object parseNetworkResponse(Response response, int id) throws Exception {
            Log.d("FeedbackActivity", "parseNetworkResponse" + response.code());
            if (response.code() == 200) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ByteUtils.showMessage(context, "反馈意见提交成功");
                    }
                });
            }
            try {
                return response.body().string();
            } catch (IOException e) {
                Log.e("FeedbackActivity", "IOException = " + e.getMessage());
                return null;
            }
        }

        // Request failures are logged only; the user sees no message.
        @Override
        public void onError(Call call, Exception e, int id) {
            Log.e("FeedbackActivity", "onError: " + e.getMessage());
        }

        @Override
        public void onResponse(Object response, int id) {
            Log.d("FeedbackActivity", "onResponse: " + response);
        }
    };

    /**
     * Every view is looked up before any listener is attached, since the listeners read these
     * fields. The shelter shares clickListener with the buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarHelper.getInstance().attach(this);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);

        ImageView backView = findViewById(R.id.feedback_back);
        radioGroup = findViewById(R.id.radioGroup);
        phoneEdit = findViewById(R.id.feedback_phone);
        messageEdit = findViewById(R.id.feedback_message);
        submitButton = findViewById(R.id.feedback_submit);
        addImageView = findViewById(R.id.feedback_add_image);
        shelter = findViewById(R.id.feedback_shelter);
        imageViews[0] = findViewById(R.id.feedback_image_one);
        imageViews[1] = findViewById(R.id.feedback_image_two);
        imageViews[2] = findViewById(R.id.feedback_image_three);

        radioGroup.setOnCheckedChangeListener(radioChangeListener);
        submitButton.setOnClickListener(clickListener);
        addImageView.setOnClickListener(clickListener);
        shelter.setOnClickListener(clickListener);

        backView.setOnClickListener(clickListener);
    }
}
