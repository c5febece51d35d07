/*
 * Renders an audit trail as a list. Each row shows the actor's round avatar, the name followed by
 * a colored status or comment label, a formatted time, the role and an HTML body. Comment entries
 * also get a strip of attached image thumbnails. getView recycles rows through the ViewHolder kept
 * in the view tag, and isComment decides which entries get the comment label and thumbnails. A tap
 * on an avatar pushes that entry's archive id into the subject returned by getOnClickSubject; a
 * tap on a thumbnail opens the full-picture screen at that image.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AduitCommentModel;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.TimeUtils;
import com.solvidor.datang.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AuditTrackAdapter extends BaseAdapter {


    private Context context;

    private LayoutInflater inflater;
    private List<AuditTrackModel> datas;
    /**
     * Hot subject: only observers subscribed at the moment of a tap receive the archive id.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    /**
     * Id of the current user; it is compared as a string with each entry's user id to replace that
     * entry's name with a fixed self label.
     */
    private int userId;

    public AuditTrackAdapter( Context context, List<AuditTrackModel> datas, int userId) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;

        this.context = context;
        this.userId = userId;
    }

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and the direct list indexing
        // in getItem and getView is not reached.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids follow the order of the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a new row only when no recycled view is given; the holder rides in the tag, so
        // recycled rows skip the view lookups.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_audit_track_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AuditTrackModel auditTrackModel = datas.get(position);
        final boolean is_comment = isComment(auditTrackModel);
        // The connector view under a row is hidden only for the final entry, so the trail stops at
        // the last item.
        if (position == datas.size() - 1) {
            holder.mViewBottom.setVisibility(View.GONE);
        } else {
            holder.mViewBottom.setVisibility(View.VISIBLE);
        }

        Glide.with(holder.mImgUser.getContext()).load(auditTrackModel.getUserPhoto()).apply(new RequestOptions()
                .circleCrop()
                .error(R.drawable.icon_default_photo_new)
                .placeholder(R.drawable.icon_default_photo_new)).into(holder.mImgUser);

        // The listener is set again on every bind, so a recycled row reports the entry it now
        // shows, not the one it showed before.
        holder.mImgUser.setOnClickListener(v -> mOnClickSubject.onNext(auditTrackModel.getArchiveId()));

        // The first color is the default. It stays when the status label is present but the status
        // code matches no case, and when the entry has neither a status label nor a comment.
        int state_color = Color.parseColor("#666666");
        String state = "";
        if (!TextUtils.isEmpty(auditTrackModel.getAuditStatusCn())) {
            state = auditTrackModel.getAuditStatusCn();

            String auditStatus = auditTrackModel.getAuditStatus();
            if (!TextUtils.isEmpty(auditStatus)) {
                switch (auditStatus) {
                    case "-1":
                        state_color = Color.parseColor("#666666");
                        break;
                    case "1":
                    case "0":
                        state_color = Color.parseColor("#fe943e");
                        break;
                    case "5":
                        state_color = Color.parseColor("#f25542");
                        break;
                    case "2":
                    case "3":
                    case "4":
                        state_color = Color.parseColor("#19bc85");
                        break;
                }
            }

        } else if (isComment(auditTrackModel)) {
            state = "添加了评论";
            state_color = Color.parseColor("#666666");
        }

        String name = "";
        if (!TextUtils.isEmpty(auditTrackModel.getUserName())) {
            name = auditTrackModel.getUserName();

        }
        // An entry with status "1" and no user id gets a bracketed marker after its name.
        // Otherwise, an entry whose user id equals the current user's shows the self label; for
        // example, userId 42 matches an entry user id of "42".
        if ("1".equals(auditTrackModel.getAuditStatus()) && TextUtils.isEmpty(auditTrackModel.getUserId())) {
            name = String.format(Locale.getDefault(), "%s (缺岗)", name);
        } else if (String.valueOf(userId).equals(auditTrackModel.getUserId())) {
            name = "我";
        }

        try {
            // Two spaces join name and state, and only the trailing state part is colored. For
            // name "Ann" and state "OK" the text "Ann  OK" has length 7, so the span covers 5 to
            // 7; an empty state gives an empty span at the end.
            SpannableStringBuilder role_state = new SpannableStringBuilder(name + "  " + state);
            role_state.setSpan(new ForegroundColorSpan(state_color), role_state.length() - state.length(), role_state.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTvRoleStatus.setText(role_state);
        } catch (Exception e) {
            // Uncolored fallback: the name if present, else the state, else an empty string.
            holder.mTvRoleStatus.setText(TextUtils.isEmpty(name) ? "" + (TextUtils.isEmpty(state) ? "" : state) : name);
        }
        // The line is hidden only when its text is empty. The normal path always includes the two
        // joining spaces, so only the fallback can produce an empty line.
        if (TextUtils.isEmpty(holder.mTvRoleStatus.getText())) {
            holder.mTvRoleStatus.setVisibility(View.GONE);
        } else {
            holder.mTvRoleStatus.setVisibility(View.VISIBLE);
        }

        try {
            // Status "1" or a missing time shows nothing. Otherwise the time is parsed; a
            // non-positive parse result shows the raw string, and any exception also falls back to
            // the raw string.
            if (TextUtils.isEmpty(auditTrackModel.getAuditTime()) || "1".equals(auditTrackModel.getAuditStatus())) {
                holder.mTvTime.setText("");
            } else {
                long time = TimeUtils.dateToLong(auditTrackModel.getAuditTime());
                String timeShowString = time > 0 ? DateTimeHelper.getMMDDHHMM(time) : auditTrackModel.getAuditTime();
                holder.mTvTime.setText(timeShowString);
            }
        } catch (Exception e) {
            holder.mTvTime.setText(auditTrackModel.getAuditTime());
        }

        if (!TextUtils.isEmpty(auditTrackModel.getAuditRole())) {
            holder.mTvPosition.setVisibility(View.VISIBLE);
            holder.mTvPosition.setText(auditTrackModel.getAuditRole());
        } else {
            holder.mTvPosition.setVisibility(View.GONE);
            holder.mTvPosition.setText("");
        }
        if (!TextUtils.isEmpty(auditTrackModel.getAuditContent())) {
            // Newlines become <br/> before HTML parsing, because HTML treats plain line breaks as
            // spaces and they would otherwise be lost.
            holder.mTvContent.setText(new Html().fromHtml(auditTrackModel.getAuditContent().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.mTvContent.setText("");
        }
        //评论文件
        if (is_comment && auditTrackModel.getAduitCommentModel().getFileList() != null && !auditTrackModel.getAduitCommentModel().getFileList().isEmpty()) {
            // Reaching here requires is_comment, which guarantees a non-null comment model. Old
            // thumbnails are removed first so a recycled row does not pile them up; the else
            // branch only hides the container.
            holder.mLlFile.removeAllViews();
            // Every thumbnail gets the same full URL list, so the picture viewer can page through
            // all attachments of the comment.
            List<String> urls = new ArrayList<>();
            for (AduitCommentModel.AuditCommentFileModel model : auditTrackModel.getAduitCommentModel().getFileList()) {
                urls.add(model.getFileAddr());
            }

            for (AduitCommentModel.AuditCommentFileModel fileModel : auditTrackModel.getAduitCommentModel().getFileList()) {
                holder.mLlFile.addView(createCommentFileImageView(holder.mLlFile.getContext(), fileModel.getFileAddr(), urls, holder.mLlFile));
            }
            holder.mLlFile.setVisibility(View.VISIBLE);
        } else {
            holder.mLlFile.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Inflates one thumbnail cell and loads fileUrl into it. A tap builds the viewer intent from
     * the activity that App tracks as current and starts it from the given context. The start
     * index is indexOf(fileUrl), which finds the first match: with URLs [a, b, a], tapping the
     * third opens at index 0.
     */
    private View createCommentFileImageView(Context context, String fileUrl, List<String> fileList, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_audit_track_file, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
        Glide.with(context).load(fileUrl)
                .apply(new RequestOptions().error(R.drawable.icon_default_sale)
                        .placeholder(R.drawable.icon_default_sale))
                .into(imageView);
        imageView.setOnClickListener(v ->
                context.startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(App.getInstance().getAppLifecycleTracker().getmCurrentActivity(), false
                        , fileList, fileList.indexOf(fileUrl))));
        return view;
    }

    private boolean isComment(AuditTrackModel auditTrackModel) {
        // An entry is a comment only if it has a comment model with a comment id greater than
        // zero; an id of 0 or below counts as a non-comment.
        return null != auditTrackModel.getAduitCommentModel() && auditTrackModel.getAduitCommentModel().getCommentId() > 0;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding
     * class. That class assigns them directly, so they cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.img_user)
        ImageView mImgUser;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_role_status)
        TextView mTvRoleStatus;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_position)
        TextView mTvPosition;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.ll_file)
        ViewGroup mLlFile;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
