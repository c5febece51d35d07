/*
 * Renders a robot-side question-and-answer card with a question title, a tappable list of
 * suggested questions decoded from a JSON string in the attachment, and a bottom action line.
 * Tapping a list entry posts AiQuestionDetailEven with that entry's content id over EventBus.
 * Tapping the bottom line does one of two things: it opens AiCustomerQuestionListActivity, or, for
 * type "2", it marks the message as allocated in its local extension, saves it through the NIM
 * MsgService and posts ToCustomerEven. bindContentView reads that same "allocation" flag back, so
 * a card already used stays greyed out and unclickable whenever the holder is bound again.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AiCustomProblemListModel;
import com.solvidor.datang.model.event.AiQuestionDetailEven;
import com.solvidor.datang.model.event.ToCustomerEven;
import com.solvidor.datang.ui.module.im.activity.AiCustomerQuestionListActivity;
import com.solvidor.datang.ui.module.im.adapter.AiCustomerQuestionListAdapter;
import com.solvidor.datang.ui.module.im.extension.AiCustomerQuestionAttachment;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 机器人端自定义问答消息
 */
public class AiCustomerQuestionAttachmentViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    private RecyclerView mQuestionList;
    private TextView mTvQuestion;
    /**
     * Bottom action line; its colour and clickability follow the "allocation" flag stored in the
     * message's local extension.
     */
    private TextView mTvNoAnswer;

    public AiCustomerQuestionAttachmentViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.ai_to_customer_attachment_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvQuestion = findViewById(R.id.tv_question);
        mQuestionList = findViewById(R.id.question_list);
        // A LinearLayoutManager built from the context alone lays the rows out vertically.
        mQuestionList.setLayoutManager(new LinearLayoutManager(context));
        mQuestionList.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(context, R.color.GreyWhite)));
        mTvNoAnswer = findViewById(R.id.tv_no_answer);
        // Only this view is wired to onClick; list rows report their clicks through the adapter's
        // subject instead.
        mTvNoAnswer.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
        AiCustomerQuestionAttachment attachment = (AiCustomerQuestionAttachment) this.message.getAttachment();
        mTvQuestion.setText(attachment.getAiCustomProblemTitle());
        // Holders are reused across messages, so every branch below sets colour and clickability
        // explicitly rather than keeping the state of a previous bind.
        Map<String, Object> stringObjectMap = message.getLocalExtension();
        if (stringObjectMap != null) {
            Boolean mAllocation = (Boolean) stringObjectMap.get("allocation");
            // Boolean.TRUE.equals treats a missing key or a null value as not allocated, which
            // gives the active colour.
            if (Boolean.TRUE.equals(mAllocation)) {
                mTvNoAnswer.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor));
                mTvNoAnswer.setClickable(false);
            } else {
                mTvNoAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                mTvNoAnswer.setClickable(true);
            }
        } else {
            mTvNoAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            mTvNoAnswer.setClickable(true);
        }

        mTvNoAnswer.setText(attachment.getAiCustomProblemBottomTitle());
        if (!TextUtils.isEmpty(attachment.getAiCustomProblemList())) {
            Gson gson = new Gson();
            // fastjson parses the list. Each element is then turned back into JSON text with
            // toString and decoded by Gson into AiCustomProblemListModel.
            JSONArray aiCustomProblemList = JSONArray.parseArray(attachment.getAiCustomProblemList());
            List<AiCustomProblemListModel> mList = new ArrayList<>();
            for (Object o : aiCustomProblemList) {
                AiCustomProblemListModel model = gson.fromJson(o.toString(), AiCustomProblemListModel.class);
                mList.add(model);
            }
            // When the array is empty, no adapter is set here.
            if (mList.size() > 0) {
                AiCustomerQuestionListAdapter adapter = new AiCustomerQuestionListAdapter(mList);
                mQuestionList.setAdapter(adapter);
                // Each row click emits its model. Entries with an empty content id are ignored;
                // others post AiQuestionDetailEven carrying that id.
                adapter.getSubject().subscribe(aiCustomProblemModel -> {
                    if (!TextUtils.isEmpty(aiCustomProblemModel.getAiCustomProblemContentId())) {
                        EventBus.getDefault().post(new AiQuestionDetailEven(aiCustomProblemModel.getAiCustomProblemContentId()));
                    }
                });
            }
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public void onClick(View v) {
        AiCustomerQuestionAttachment attachment = (AiCustomerQuestionAttachment) this.message.getAttachment();
        switch (v.getId()) {
            case R.id.tv_no_answer:
                // Type "1" navigates with the bottom URL and leaves the line active. Type "2"
                // disables the line once. Any other type does nothing.
                if ("1".equals(attachment.getAiCustomProblemType())) {
                    context.startActivity(AiCustomerQuestionListActivity.navigateToAiCustomerQuestionListActivit(context, attachment.getAiCustomProblemBottomUrl()));
                } else if ("2".equals(attachment.getAiCustomProblemType())) {
                    mTvNoAnswer.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor));
                    mTvNoAnswer.setClickable(false);
                    Map<String, Object> stringObjectMap;
                    // A message without a local extension gets a fresh map, so the flag can still
                    // be stored.
                    if (message.getLocalExtension() == null) {
                        stringObjectMap = new HashMap<String, Object>();
                    } else {
                        stringObjectMap = message.getLocalExtension();
                    }
                    stringObjectMap.put("allocation", true);
                    message.setLocalExtension(stringObjectMap);
                    // Saving the updated message is what lets bindContentView restore the disabled
                    // state when the holder is bound again.
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                    // The event carries only the message uuid.
                    EventBus.getDefault().post(new ToCustomerEven(message.getUuid()));
                }
                break;
        }

    }
}
