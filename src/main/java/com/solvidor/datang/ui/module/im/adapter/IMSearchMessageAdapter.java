/*
 * Lists chat messages found by a text search in a ListView, each row showing sender avatar,
 * nickname, message text, date and a failed-send marker. Every character of the search keyword is
 * highlighted in both the message text and the nickname. getView reuses row views through a holder
 * stored in the view tag. It first fills the row through the holder's refresh, then overwrites the
 * message and nickname with HTML in which matches are wrapped in a coloured font tag. setKeyword
 * only stores the keyword and does not redraw the list.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class IMSearchMessageAdapter extends BaseAdapter {

    /**
     * Null until setData is called; getCount then reports zero rows.
     */
    private List<IMMessage> messages;
    /**
     * Scratch list of single-character keywords, rebuilt before each highlight pass because
     * addChild removes entries that do not occur.
     */
    private List<String> keyWordList = new ArrayList<>();
    /**
     * Starts as an empty string so getView can call toCharArray before any setKeyword; an empty
     * keyword highlights nothing.
     */
    private String keyword = "";

    @Inject
    public IMSearchMessageAdapter() {

    }

    public void setData(List<IMMessage> messages){
        this.messages = messages;
        this.notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextSearchResultViewHolder holder = null;
        if (convertView != null) {
            holder = (TextSearchResultViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_search_list_view_item, parent, false);
            holder = new TextSearchResultViewHolder(convertView);
            convertView.setTag(holder);
        }
        // refresh writes the nickname and message first; the steps below replace both with
        // highlighted HTML, so the nickname highlighted is the one refresh just wrote.
        holder.refresh(messages.get(position), parent.getContext());
        StringBuffer strContent = new StringBuffer("");
        // Each keyword character is matched on its own, so "ab" highlights every a and every b
        // wherever they occur, not only the pair.
        char[] chars = keyword.toCharArray();
        keyWordList.clear();
        for (int i = 0; i < chars.length; i++) {
            keyWordList.add(String.valueOf(chars[i]));
        }
        // Empty content leaves strContent empty, so the message view is set to empty text.
        if(!TextUtils.isEmpty(messages.get(position).getContent())) {
            strContent = addChild(messages.get(position).getContent(), keyWordList, strContent);
        }
        holder.tvMessage.setText(Html.fromHtml(strContent.toString()));
        // 搜索时，如果找到的用户名字，也要高亮
        StringBuffer strName = new StringBuffer("");
        // Rebuilt because the previous addChild call removed characters absent from the message
        // content.
        keyWordList.clear();
        for (int i = 0; i < chars.length; i++) {
            keyWordList.add(String.valueOf(chars[i]));
        }
        strName = addChild(holder.tvNickname.getText().toString(),keyWordList,strName);
        holder.tvNickname.setText(Html.fromHtml(strName.toString()));
        return convertView;
    }

    /**
     * Appends str to resStr as HTML-escaped text, wrapping each occurrence of any input in a blue
     * font tag. It takes the earliest match among the inputs, appends the text before it and then
     * the highlighted match, and recurses on the rest. Example: "abca" with inputs a and c gives
     * highlighted a, plain b, highlighted c, highlighted a, then a final call on "" that appends
     * nothing.
     */
    private StringBuffer addChild(String str, List<String> inputs, StringBuffer resStr) {
        int index = str.length();
        String next = "";
        for (int i = inputs.size() - 1; i >= 0; i--) {
            String theNext = inputs.get(i);
            int theIndex = str.indexOf(theNext);
            // An input missing from the current string cannot occur in any later suffix either, so
            // removing it shortens each recursive step.
            if (theIndex == -1) {
                // 如果没有匹配项 去掉这一项
                inputs.remove(i);
            } else {
                // 存在匹配项
                if(theIndex < index) {
                    index = theIndex;
                    next = theNext;
                }
            }
        }
        // 最后一项
        if(index == str.length()) {
            resStr.append(TextUtils.htmlEncode(str));
        } else {
            //能找到高亮的内容 递归继续执行
            resStr.append(TextUtils.htmlEncode(str.substring(0, index)));
            resStr.append("<font color='#25b6ed'>" + TextUtils.htmlEncode(str.substring(index, next.length() + index)) + "</font>");
            String str1 = str.substring(next.length() + index, str.length());
            addChild(str1, inputs, resStr);
        }
        return resStr;
    }



    private class TextSearchResultViewHolder{
        public TextSearchResultViewHolder(View view) {
            imgHead = (HeadImageView) view.findViewById(R.id.img_head);
            tvNickname = (TextView) view.findViewById(R.id.tv_nick_name);
            tvMessage= (TextView) view.findViewById(R.id.tv_message);
            tvDatetime = (TextView) view.findViewById(R.id.tv_date_time);
            imgMsgStatus = (ImageView) view.findViewById(R.id.img_msg_status);
        }

        private HeadImageView imgHead;
        public TextView tvNickname;
        public TextView tvMessage;
        private TextView tvDatetime;
        private ImageView imgMsgStatus;

        public void refresh(IMMessage message, Context context) {
            imgHead.loadBuddyAvatar(message.getFromAccount());
            refreshNickname(message);
            refreshContent(message,context);
            refreshTime(message);
        }

        private void refreshNickname(IMMessage message) {
            // Caps the nickname at the screen width minus 140 dp converted to pixels.
            int widthFromBounds = ScreenUtil.screenWidth;
            widthFromBounds -= ScreenUtil.dip2px(84 + 56);
            tvNickname.setMaxWidth(widthFromBounds);
            // 昵称
            if (message.getSessionType() == SessionTypeEnum.Team) {
                String nickName = TeamDataCache.getInstance().getTeamMember(message.getSessionId(), message.getFromAccount()).getTeamNick();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = NimUserInfoCache.getInstance().getUserInfo(message.getFromAccount()).getName();
                }
                tvNickname.setText(nickName);
            } else {
                tvNickname.setText(NimUserInfoCache.getInstance().getUserInfo(message.getFromAccount()).getName());
            }
        }

        /**
         * 加载显示内容
         */
        private void refreshContent(IMMessage message, Context context) {
            // Renders emoji in the content into tvMessage; getView later replaces this text with
            // the highlighted version.
            MoonUtil.identifyFaceExpressionAndTags(context, tvMessage, message.getContent(), 0, 0.45f);

            // 重发气泡
            switch (message.getStatus()) {
                case fail:
                    imgMsgStatus.setImageResource(R.drawable.nim_g_ic_failed_small);
                    imgMsgStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    imgMsgStatus.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * 加载日期
         */
        private void refreshTime(IMMessage messageHistory) {
            String timeStr = getTimeShowString(messageHistory.getTime());
            tvDatetime.setText(timeStr);
        }

    }

    /**
     * Formats a millisecond time as the local date in yyyy/MM/dd form. Negative times give an
     * empty string, and 0 gives the epoch date in the default time zone.
     */
    public String getTimeShowString(long timeInMillis) {
        if (timeInMillis < 0) {
            return "";
        }
        SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Splits the yyyy-MM-dd string into its three parts and joins them with slashes, with no
        // slash after the last part.
        String[] str = dateformatter.format(timeInMillis).split("-");
        String timeStr = "";
        for (int i = 0; i < str.length; i++) {
            if (i == str.length - 1) {
                timeStr += str[i];
            } else {
                timeStr += str[i] + "/";
            }
        }
        return timeStr;
    }
}
