/*
 * Phone number field that masks part of the number with '*' according to a phone type and reports
 * when an 11-character value is reached. setPhoneType sets the hint and attaches a watcher, and
 * every edit then passes through convertPhoneText. That method compares the new text with
 * beforeText, the last value it accepted, and either appends the mask, rebuilds an 11-character
 * value, clears the field or restores it. Each programmatic setText re-enters the watcher, so
 * beforeText is assigned first to make that second pass a no-op. setTextWhileFail uses failCount
 * to unmask one more digit per failed check.
 */
package com.solvidor.datang.ui.module.newhouse.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.RxTimerUtil;

/**
 * 电话解析组件
 */
public class NewBuildCustMobileEditText extends AppCompatEditText {
    /**
     * Masking mode: 1 is all 11 digits, 2 is the first three and last four with four stars
     * between, 3 is the first nine with two stars after, and 4 is the first seven with four stars
     * after. Null disables masking.
     */
    private Integer phoneType;
    /**
     * Last text the watcher accepted or set itself; it is used to spot self-triggered changes and
     * deletions from a masked value.
     */
    private String beforeText = "";
    /**
     * Count of masked digits already revealed after failed checks; it moves where the stars start
     * and shortens them, and returns to 0 when the field is emptied.
     */
    private int failCount;
    private Context mContext;
    /**
     * Gets each partial value and the completed one; it must be set before any 11-character value
     * is shown, since setPhoneText calls it without a null check.
     */
    private TextCompleteListener mTextCompleteListener;

    public NewBuildCustMobileEditText(Context context) {
        super(context);
        init(context);
    }

    public NewBuildCustMobileEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewBuildCustMobileEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    /**
     * Each call reveals one more masked digit: one '*' fewer and the cursor on the first '*'. When
     * no '*' remains, failCount is set to the full mask length and only the refusal dialog shows.
     */
    public void setTextWhileFail() {
        // Needs a non-null phoneType, because the switch unboxes it. Type 1 has no mask, so a
        // failure can only be refused.
        switch (phoneType) {
            case 1:
                showDialog("改电话号码已经存在，不能报备", false);
                break;
            case 2:
                // The first '*' sits at index 3 plus the digits already revealed. Example:
                // "138****5678" gives failCount 1 and becomes "138***5678" with the cursor at 3,
                // and the dialog asks for the 4th digit.
                failCount = beforeText.indexOf("*") - 2;
                if (failCount < 0) {
                    failCount = 4;
                    showDialog("改电话号码已经存在，不能报备", false);
                    break;
                }
                String text = beforeText.substring(0, failCount + 2);
                for (int i = 0; i < 4 - failCount; i++) {
                    text += "*";
                }
                // beforeText still holds the old 11-character value here, so characters 7 to 10
                // are its last four digits; the ten-character result stays incomplete until the
                // requested digit is typed at the cursor.
                beforeText = text + this.beforeText.substring(7, 11);
                setPhoneText(beforeText, failCount + 2);
                showDialog("有类似电话号码已经报备，请输入第" + (failCount + 3) + "位电话号码", true);
                break;
            case 3:
                // The stars start at index 9 plus revealed digits. Example: "123456789**" gives
                // failCount 1 and becomes "123456789*" with the cursor at 9, asking for the 10th
                // digit.
                failCount = beforeText.indexOf("*") - 8;
                if (failCount < 0) {
                    failCount = 2;
                    showDialog("改电话号码已经存在，不能报备", false);
                    break;
                }
                beforeText = beforeText.substring(0, failCount + 8);
                for (int i = 0; i < 2 - failCount; i++) {
                    beforeText += "*";
                }
                setPhoneText(beforeText, failCount + 8);
                showDialog("有类似电话号码已经报备，请输入第" + (failCount + 9) + "位电话号码", true);
                break;
            case 4:
                // The stars start at index 7. Example: "1234567****" gives failCount 1 and becomes
                // "1234567***" with the cursor at 7, asking for the 8th digit.
                failCount = beforeText.indexOf("*") - 6;
                if (failCount < 0) {
                    failCount = 4;
                    showDialog("改电话号码已经存在，不能报备", false);
                    break;
                }
                beforeText = beforeText.substring(0, failCount + 6);
                for (int i = 0; i < 4 - failCount; i++) {
                    beforeText += "*";
                }
                setPhoneText(beforeText, failCount + 6);
                showDialog("有类似电话号码已经报备，请输入第" + (failCount + 7) + "位电话号码", true);
        }

    }

    /**
     * With bool true the keyboard reopens 100 ms after dismissal so the requested digit can be
     * typed; a refusal leaves it closed.
     */
    private void showDialog(String tip, boolean bool) {
        CenterConfirmDialog dialog = new CenterConfirmDialog(mContext);
        if (bool) {
            dialog.setOnDismissListener(dialog1 -> {
                RxTimerUtil.timer(100L, aLong -> PhoneCompat.showKeyboard(this));
            });
        }
        dialog.setTitle("温馨提示");
        dialog.setConfirmText("我知道了");
        dialog.setCanCancelable(false);
        dialog.setMessage(tip);
        dialog.show();
    }

    /**
     * Stores the listener and type, sets the matching hint and attaches the watcher that drives
     * masking. A null type gets no hint, and later edits are only copied to beforeText.
     */
    public void setPhoneType(Integer phoneType, TextCompleteListener listener) {
        this.mTextCompleteListener = listener;
        this.phoneType = phoneType;
        if (phoneType != null) switch (phoneType) {
            case 1:
                setHint("请输入11位完整号码");
                break;
            case 2:
                setHint("请输入前三位和后四位号码");
                break;
            case 3:
                setHint("请输入前九位号码");
                break;
            case 4:
                setHint("请输入前七位号码");
        }

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("text_changed_before", s.toString() + "xxx");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("text_on_changed", s.toString() + "xxx");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values under 11 characters go to onTextChange; the full value is reported only
                // through onCompelete in setPhoneText.
                if (null != mTextCompleteListener && s.toString().length() < 11)
                    mTextCompleteListener.onTextChange(s.toString());
                convertPhoneText(s.toString(), false);
            }
        });
    }

    /**
     * bool forces an unchanged value to be processed; the watcher, the only caller, passes false.
     */
    private void convertPhoneText(String text, boolean bool) {
        if (text == null)
            text = "";
        if (beforeText == null)
            beforeText = "";
        // Equal text means the change came from this class's own setText, whose beforeText was set
        // first, so nothing is redone.
        if (!text.equals(beforeText) || bool) {
            if (TextUtils.isEmpty(text)) {
                failCount = 0;
            }
            // With nothing accepted yet, 2 to 10 characters arriving in one change are left as
            // they are and beforeText stays empty; single keystrokes and full 11-character values
            // go on.
            if (TextUtils.isEmpty(beforeText) && text.length() > 1 && text.length() < 11) {
                return;
            }
            if (phoneType != null) {
                // Text shorter than a masked value means a deletion.
                if (beforeText.contains("*") && beforeText.length() > text.length()) {

                    // Removing several characters at once puts the masked value back with the
                    // cursor at its end; removing exactly one clears the field and resets
                    // failCount, so a masked number is never partly edited.
                    if (beforeText.length() - text.length() > 1) {
                        setPhoneText(beforeText, beforeText.length());
                    } else {
                        failCount = 0;
                        beforeText = text = "";
                        setPhoneText(beforeText, beforeText.length());
                    }

                } else {
                    switch (phoneType) {
                        //只输入11位 不需要加*
                        case 1:
                            beforeText = text;
                            setPhoneText(text, text.length());
                            break;
                        case 2:
                            // After the first three digits the middle stars are appended, four
                            // minus failCount of them. For example, "138" becomes "138****" with
                            // the cursor at the end, ready for the last four.
                            if (text.length() == 3 && !text.contains("*")) {
                                for (int i = 0; i < 4 - failCount; i++) {
                                    text += "*";
                                }
                                beforeText = text;
                                setPhoneText(text, text.length());

                            } else if (text.length() == 11) {
                                // An 11-character value is rebuilt from the typed prefix, the
                                // remaining stars and the last four. With failCount 1,
                                // "1381***5678" keeps "1381", adds three stars and "5678".
                                // setPhoneText then sees length 11 and completes.
                                String firstTxt = text.substring(0, failCount + 3);
                                for (int i = 0; i < 4 - failCount; i++) {
                                    firstTxt += "*";
                                }
                                text = firstTxt + text.substring(7, 11);
                                beforeText = text;
                                setPhoneText(text, text.length());
                            } else {
                                beforeText = text;
                            }
                            break;
                        case 3:
                            // Nine digits get two stars, minus failCount. With failCount 0 the
                            // value reaches 11 characters and completes at once.
                            if (text.length() == 9 && !text.contains("*")) {
                                for (int i = 0; i < 2 - failCount; i++) {
                                    text += "*";
                                }
                                beforeText = text;
                                setPhoneText(text, text.length());
                            } else if (text.length() == 11) {
                                // Keeps the first 9 + failCount characters and pads the rest with
                                // stars again.
                                text = text.substring(0, failCount + 9);
                                for (int i = 0; i < 2 - failCount; i++) {
                                    text += "*";
                                }
                                beforeText = text;
                                setPhoneText(text, text.length());
                            } else {
                                beforeText = text;
                            }
                            break;
                        case 4:
                            // Seven digits get four stars, which again completes at once when
                            // failCount is 0.
                            if (text.length() == 7 && !text.contains("*")) {
                                for (int i = 0; i < 4 - failCount; i++) {
                                    text += "*";
                                }
                                beforeText = text;
                                setPhoneText(text, text.length());
                            } else if (text.length() == 11) {
                                text = text.substring(0, failCount + 7);
                                for (int i = 0; i < 4 - failCount; i++) {
                                    text += "*";
                                }
                                beforeText = text;
                                setPhoneText(text, text.length());
                            } else {
                                beforeText = text;
                            }
                            break;
                    }
                }
            } else {
                // Without a type the text is only tracked, never masked.
                beforeText = new String(text);
            }
        }
    }

    /**
     * Sets beforeText before setText, so the watcher treats the value as already processed and
     * leaves it unmasked, as when prefilling.
     */
    public void setPhoneText(String text) {
        this.beforeText = text;
        setText(text);
    }

    /**
     * Focuses the field, sets the text and places the cursor unless position is -1. Any
     * 11-character value hides the keyboard and is reported as complete.
     */
    private void setPhoneText(String text, int position) {
        requestFocus();
        setText(text);
        if (position != -1) {
            setSelection(position);
        }
        if (text.length() == 11) {
            PhoneCompat.hideKeyboard(NewBuildCustMobileEditText.this);
            mTextCompleteListener.onCompelete(text);
        }

    }

    public interface TextCompleteListener {
        void onTextChange(String text);

        void onCompelete(String text);
    }
}
