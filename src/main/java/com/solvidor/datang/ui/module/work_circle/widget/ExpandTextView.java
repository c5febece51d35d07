/*
 * Vertical layout that clips its text to showLines lines and shows a toggle label under it to
 * expand or collapse the text. setText adds a one-shot pre-draw listener, so the line count is
 * read only after layout. The toggle appears only when the text needs more than showLines lines,
 * and the isExpand flag then sets the label and the line limit. A tap on the toggle switches state
 * by checking its label and then notifies ExpandStatusListener. DrawFinishListener receives the
 * measured line count.
 */
package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.spannable.CircleMovementMethod;

/**
 * 描述： 可展开，收起的TextView帮助类
 */
public class ExpandTextView extends LinearLayout {

  /**
   * Used when the styled attribute is absent. The one-argument constructor skips initAttrs, so
   * showLines keeps this default there.
   */
  public static final int DEFAULT_MAX_LINES = 3;//默认显示行数

  /**
   * initView applies this limit only when it is positive.
   */
  private int showLines = DEFAULT_MAX_LINES;//显示行数
  private TextView contentText;//内容布局
  private TextView textPlus;//展开，收起布局
  /**
   * The click handler keeps this in step with the label, but setText only reads it. When the view
   * is reused for another text, set it before calling setText.
   */
  private boolean isExpand;//是否展开
  private ExpandStatusListener expandStatusListener;
  private DrawFinishListener drawFinishListener;

  public ExpandTextView(Context context) {
    super(context);
    initView();
  }

  public ExpandTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // initAttrs runs before initView, so the styled line limit is already loaded when initView
    // applies it.
    initAttrs(attrs);
    initView();
  }

  public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(attrs);
    initView();
  }

  private void initView() {
    setOrientation(LinearLayout.VERTICAL);

    LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text, this);

    contentText = findViewById(R.id.contentText);

    if (showLines > 0) {
      contentText.setMaxLines(showLines);
    }

    textPlus = findViewById(R.id.textPlus);

    textPlus.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // State comes from the trimmed label, and any label other than 全文 collapses the text.
        // Example: with showLines 3, tapping 全文 lifts the limit to Integer.MAX_VALUE and changes
        // the label to 收起.
        String textStr = textPlus.getText().toString().trim();
        if ("全文".equals(textStr)) {
          contentText.setMaxLines(Integer.MAX_VALUE);
          textPlus.setText("收起");
          setExpand(true);
        } else {
          contentText.setMaxLines(showLines);
          textPlus.setText("全文");
          setExpand(false);
        }
        if (expandStatusListener != null) {
          expandStatusListener.statusChange(isExpand());
        }
      }
    });
    contentText.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (onLongClickListener!=null){
          onLongClickListener.onText(contentText.getText().toString());
        }
        // Returning false leaves the long press unconsumed.
        return false;
      }
    });
  }

  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
    try {
      // The recycle call in finally releases the TypedArray even if reading it throws.
      showLines = typedArray.getInt(0, DEFAULT_MAX_LINES);
    } finally {
      typedArray.recycle();
    }
  }

  public void setText(CharSequence content) {

    // The listener is registered before the text is set, so the next pre-draw measures the new
    // text. It removes itself so each setText measures once. Example: showLines 3, a five-line
    // text and isExpand false give a three-line limit and a visible 全文. A two-line text hides the
    // toggle.
    contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        contentText.getViewTreeObserver().removeOnPreDrawListener(this);
        int linCount = contentText.getLineCount();
        if (drawFinishListener != null) {
          drawFinishListener.onOriginLines(linCount);
        }
        if (linCount > showLines) {
          if (ExpandTextView.this.isExpand) {
            //如果是展开状态，则处理为展开状态的逻辑
            contentText.setMaxLines(Integer.MAX_VALUE);
            textPlus.setText("收起");
          } else {
            //如果是收起状态，则处理为收起状态的逻辑
            contentText.setMaxLines(showLines);
            textPlus.setText("全文");
          }
          textPlus.setVisibility(VISIBLE);
        } else {
          textPlus.setVisibility(GONE);
        }
        // Returning true lets this frame draw.
        return true;
      }
    });
    contentText.setText(content);
    contentText.setMovementMethod(new CircleMovementMethod(getResources().getColor(R.color.praise_item_selector_default)));
  }

  /**
   * Only stores the flag. maxLines and the label change on the next setText pre-draw or toggle
   * tap.
   */
  public void setExpand(boolean isExpand) {
    this.isExpand = isExpand;
  }

  public boolean isExpand() {
    return this.isExpand;
  }

  public int getShowLines() {
    return showLines;
  }

  public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
    this.expandStatusListener = expandStatusListener;
  }

  public void setDrawFinishListener(DrawFinishListener drawFinishListener) {
    this.drawFinishListener = drawFinishListener;
  }

  public interface ExpandStatusListener {
    void statusChange(boolean isExpand);
  }

  public interface DrawFinishListener {
    void onOriginLines(int lines);
  }


  /**
   * Inside this class the name refers to the nested interface below, not View.OnLongClickListener.
   * Its setter therefore overloads View.setOnLongClickListener by parameter type.
   */
  private OnLongClickListener onLongClickListener;

  public interface OnLongClickListener {
    void onText(String text);
  }

  public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
    this.onLongClickListener = onLongClickListener;
  }
}
