/*
 * Screen for writing one common phrase, used both to add a new phrase (type 1) and to edit an
 * existing one (type 2). An edited model's wordsTemplate prefills the field, and when it contains
 * %s the placeholder is replaced with the logged-in user's name. Input passes an emoji filter and
 * a 60-character limit, and a counter shows the current length. Confirm sends either a create
 * request or an update request. On success it posts ImChatEvent and closes the screen after 500
 * ms.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.ImChatModel;
import com.solvidor.datang.model.event.ImChatEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SensitiveWordFilter;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class CommonLanguageEditActivity extends FrameActivity {


    /**
     * Intent extra keys, shared between call2CommonLanguageEditActivity and onCreate.
     */
    private static final String PARAM_INTENT_MODEL = "param_intent_name";
    private static final String PARAM_INTENT_TYPE = "param_intent_type";


    @BindView(R.id.edit_word)
    EditText mEditWord;

    @BindView(R.id.tv_word_number)
    TextView mTvWordNumber;

    @Inject
    ImChatRepository repository;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    SensitiveWordFilter mSensitiveWordFilter;

    @Inject
    MemberRepository memberRepository;

    /**
     * Null in add mode. It must be non-null in edit mode because updateImChatWords reads its word
     * id.
     */
    private ImChatModel model;

    /**
     * 1为添加，2为编辑
     */
    private int type;


    /******************************************************************************
     **************************************lifeCycle*******************************
     ******************************************************************************/

    public static Intent call2CommonLanguageEditActivity(Context from, ImChatModel model, int type) {
        // The model is stored as a Parcelable extra, and the type decides the title and which
        // request confirm sends.
        Intent intent = new Intent(from, CommonLanguageEditActivity.class);
        intent.putExtra(PARAM_INTENT_MODEL, model);
        intent.putExtra(PARAM_INTENT_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_language_edit);

        model = this.getIntent().getParcelableExtra(PARAM_INTENT_MODEL);



        // The field is prefilled only when there is a model with a non-empty template.
        if (model != null && !TextUtils.isEmpty(model.getWordsTemplate())){
            String wordsTemplate = model.getWordsTemplate();
            if (wordsTemplate.contains("%s")){
                // The template is formatted with the login user's name, so a template "Hi, %s" and
                // user name "abc" give "Hi, abc". If the lookup fails, the stack trace is printed
                // and the field stays empty.
                memberRepository.getLoginArchive().toSingle()
                        .subscribe(new Consumer<ArchiveModel>() {
                            @Override
                            public void accept(ArchiveModel archiveModel) throws Exception {
                                mEditWord.setText(String.format(Locale.getDefault(), wordsTemplate,archiveModel.getUserName()));
                                // Moves the cursor to the end of the prefilled text.
                                mEditWord.setSelection(mEditWord.getText().toString().length());
                            }
                        }, Throwable::printStackTrace);
            }else{
                mEditWord.setText(wordsTemplate);
                mEditWord.setSelection(mEditWord.getText().toString().length());
            }
        }



        // The type defaults to -1 when missing. With -1, or any value other than 1 or 2, the title
        // is left unchanged and confirm sends no request.
        type = this.getIntent().getIntExtra(PARAM_INTENT_TYPE, -1);
        //1为添加，2为编辑
        if (1 == type) {
            setTitle("添加");
        } else if (2 == type) {
            setTitle("编辑");
        }

        /**
         * 过滤表情
         */
        InputFilter filter = new InputFilter() {
            // Matches characters in two supplementary-plane ranges, written as surrogate pairs,
            // and one range inside the Basic Multilingual Plane.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole source is checked, so a pasted block containing even one matching
                // character is rejected in full.
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    toast("不支持输入表情");
                    // Returning an empty string drops the insertion, while null below keeps it
                    // unchanged.
                    return "";
                }
                return null;
            }
        };

        /**
         * 设置长度
         */
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(60);


        // The emoji filter runs before the length cap. Input longer than 60 characters is cut to
        // fit, so the counter never shows more than 60.
        mEditWord.setFilters(new InputFilter[]{filter, lengthFilter});


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Confirm always reports the item as handled, even when the input is empty and only a
        // toast is shown.
        boolean onOptionsItemSelected = true;
        switch (item.getItemId()) {
            case R.id.action_confirm:
                String words = mEditWord.getText().toString().trim();
                // Whitespace-only input counts as empty, and the text sent is the trimmed version.
                if (TextUtils.isEmpty(words)) {
                    toast("请输入内容");
                    break;
                }
                if (1 == type) {//1为 添加
                    createImChat(words);
                } else if (2 == type) {//2为 编辑
                    updateImChatWords(words);
                }
                // The keyboard is hidden once a request has been sent or skipped, without waiting
                // for the result.
                PhoneCompat.hideKeyboard(this);
                break;

            default:
                onOptionsItemSelected = super.onOptionsItemSelected(item);
        }
        return onOptionsItemSelected;


    }

    /**
     * 编辑网络请求
     */
    private void updateImChatWords(String words) {

        // The request is bound to the activity lifecycle, so the callbacks stop if the screen is
        // destroyed first.
        repository.updateImChatWords(words, model.getWordId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar is shown on subscribe, and both onSuccess and onError
                        // dismiss it.
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("编辑成功");
                        // Tells ImChatEvent subscribers that the phrase list has changed.
                        EventBus.getDefault().post(new ImChatEvent());
                        // Closing is delayed 500 ms by posting on the title view, so the toast
                        // shows before the screen closes.
                        mToolbarTitle.postDelayed(() -> finish(), 500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the screen stays open with the text intact, so the user can
                        // confirm again.
                        dismissProgressBar();
                    }
                });
    }

    /**
     * 添加网络请求
     */
    private void createImChat(String words) {
        // Sends a create request with the same progress, event and close flow as an update, but
        // needs no model.
        repository.createImChat(words)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("添加成功");
                        EventBus.getDefault().post(new ImChatEvent());
                        mToolbarTitle.postDelayed(() -> finish(), 500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * 输入字数检测
     *
     * @param s
     */
    @OnTextChanged(value = R.id.edit_word, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable s) {
        // Shows the current length against the 60-character limit, so 12 characters display as
        // "12/60".
        mTvWordNumber.setText(String.format(Locale.getDefault(), "%d/%d", s.toString().length(), 60));
    }


}
