/*
 * Keeps one process-wide queue of dialog fragments waiting to be shown, along with the message
 * model of each one added. Expiry against the configured timeout is checked whenever the queue is
 * read. hasCurrent drops expired fragments, dismisses those still visible and notifies the
 * listener; getNextDialog, getDialogByTaskId and removeFirst all call it first. The listener is
 * called without a null check in hasCurrent, addDialog and removeFirst, so setmChangedListener
 * must be called before those are used.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.FafaConfig;
import com.solvidor.datang.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FafaDialogManager {
    /**
     * 存储弹窗的队列
     */
    private List<BaseDialogFragment> mFragmentQueue = new ArrayList<>();
    /**
     * 存储弹窗时生成的平台消息
     */
    private List<FaFaIMMessageModel> mMessageQueue = new ArrayList<>();
    private OnQueueChangedListener mChangedListener;
    /**
     * When this is null, isOutTimeDialog reports nothing as expired.
     */
    private FafaConfig mConfig;

    public void setmChangedListener(OnQueueChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

    /**
     * 实现单例构造方法初始化
     */
    private FafaDialogManager() {

    }

    private static class NewInstanceHolder {
        /**
         * Created when getInstance first loads the holder class; class initialisation guarantees
         * this happens once.
         */
        private final static FafaDialogManager INSTANCE = new FafaDialogManager();
    }

    /**
     * 1：FafaDialogManager采用单例设计模式
     * 采用这种方法，JVM 可以保证对象的唯一性
     * 2：静态内部类只有在外部类的 getInstance()方法第一次被调用时才会被装载（实例化）
     * 3：只有在调用getInstance方法的时候，虚拟机才会加载这个内部类
     * 4：getInstance没有进行同步操作，因此线程也是安全的。
     * @return 单例的FafaDialogManager
     */
    public static FafaDialogManager getInstance() {
        return NewInstanceHolder.INSTANCE;
    }

    public void setmConfig(FafaConfig mConfig) {
        this.mConfig = mConfig;
    }

    /**
     * 获取现在的弹窗
     */
    public BaseDialogFragment getNextDialog() {
        // Index 0 is the oldest fragment still valid, since addDialog appends and hasCurrent has
        // just removed expired ones.
        return hasCurrent() ? mFragmentQueue.get(0) : null;
    }

    public BaseDialogFragment getDialogByTaskId(String taskId){
        if(hasCurrent()){
            for (BaseDialogFragment fragment : mFragmentQueue) {
                // taskId must not be null, since equals is called on it; the first queued fragment
                // with that task ID wins.
                if(taskId.equals(fragment.getmTaskId())){
                    return fragment;
                }
            }
        }
        return null;
    }
    /**
     * 更新获取是否已经有了前面在展示的弹窗
     */
    public boolean hasCurrent() {
        // An explicit iterator lets expired entries be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<BaseDialogFragment> iterator = mFragmentQueue.iterator();
        while (iterator.hasNext()) {
            BaseDialogFragment fragment = iterator.next();
            if (isOutTimeDialog(fragment)) {
                iterator.remove();
                // Only visible fragments are dismissed and reported; hidden expired ones are
                // dropped from the queue silently.
                if (!fragment.isHidden()) {
                    fragment.dismissAllowingStateLoss();
                    mChangedListener.onDialogRemove();
                }
            }
        }
        return mFragmentQueue.size() > 0;
    }

    /**
     * 添加针对这个弹窗的处理
     */
    public void addDialog(BaseDialogFragment messageModel) {
        /**已过期的不加入*/
        if (!isOutTimeDialog(messageModel)) {
            // The listener is told before the fragment joins the queue.
            mChangedListener.onDialogAdd(messageModel);
            mFragmentQueue.add(messageModel);
            // This list is only ever appended to, so isUselessMsg keeps reporting a message ID
            // after its dialog has been removed or has expired.
            mMessageQueue.add(messageModel.getFafaModel());
        }
    }

    /**
     * 判断这个消息是否有效
     * 有效：是否已经处理
     */
    public boolean isUselessMsg(String mag) {
        // True when the ID matches any message recorded by addDialog; mag must not be null.
        for (FaFaIMMessageModel messageModel : mMessageQueue) {
            if (mag.equals(messageModel.getMsgId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除第一位
     */
    public void removeFirst() {
        if (hasCurrent()) {
            // Drops the head without dismissing it, unlike removeDialog, so the fragment itself is
            // left as it is.
            mFragmentQueue.remove(0);
            mChangedListener.onDialogRemove();
        }
    }

    /**
     * 移除当前需要弹出的弹窗
     */
    public void removeDialog(BaseDialogFragment messageModel) {
        // List.remove returns false for a fragment not in the queue, and then nothing is dismissed
        // or reported.
        if (mFragmentQueue.remove(messageModel)) {
            if (!messageModel.isHidden()) {
                messageModel.dismissAllowingStateLoss();
            }
            if (mChangedListener != null) {
                mChangedListener.onDialogRemove();
            }
        }
    }

    private boolean isOutTimeDialog(BaseDialogFragment messageModel) {
        /**fafa需要配置有效*/
        if (mConfig != null) {
            // The fragment's model must be non-null, since its getters are called directly.
            FaFaIMMessageModel model = messageModel.getFafaModel();
            long data = 0;
            // lastTime is taken from the first of data5, data6 and data7 that is present; if none
            // is, it stays 0 and the fragment never expires.
            if (model.getMsgData5() != null)
                data = model.getMsgData5().getLastTime();
            else if (model.getMsgData6() != null)
                data = model.getMsgData6().getLastTime();
            else if (model.getMsgData7() != null)
                data = model.getMsgData7().getLastTime();
            /**开始时间为0的默认有效*/
            if (data != 0 && (Long.valueOf(mConfig.getOutTime()) * 1000 + data) < DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", "")) {
                // outTime is multiplied by 1000, so it counts seconds against a millisecond
                // lastTime. Example: lastTime 1,700,000,000,000 with outTime 30 gives a deadline
                // of 1,700,000,030,000; any timestamp above that makes the fragment expired.
                return true;
            }
        }
        return false;
    }

    /**
     * onDialogRemove carries no argument, so a listener cannot tell which fragment left.
     */
    public interface OnQueueChangedListener {

        void onDialogAdd(BaseDialogFragment messageModel);

        void onDialogRemove();

    }
}
