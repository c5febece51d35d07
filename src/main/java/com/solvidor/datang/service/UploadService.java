/*
 * Runs upload jobs in the background. start queues a job in a static pending queue and starts the
 * service if needed. onCreate starts a dispatcher thread that moves each job into a static
 * in-progress map and runs it on a six-thread pool. Jobs leave that map through finishJob or stop.
 */
package com.solvidor.datang.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import dagger.android.DaggerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

public class UploadService extends DaggerService {
    private static final int UPLOAD_SERVICE_NOTIFICATION_ID = UploadService.class.hashCode();
    private static final BlockingQueue<UploadJob> sUploadJobQueue = new LinkedBlockingQueue<>();
    /**
     * Keyed "SimpleName$id", e.g. "TrackPhotoUploadJob$42"; finishJob, findUploadingJob and
     * getUploadingJobKey must build the same format.
     */
    private static final Map<String, UploadJob> sUploadingJobQueue = new ConcurrentHashMap<>();
    private static final Executor sJobExecutor = Executors.newFixedThreadPool(6);
    /**
     * Set in onCreate and cleared in onDestroy; start only checks it to avoid sending another
     * start intent.
     */
    private static boolean isRunning;
    private UploadNetworkDispatcher mDispatcher;


    public static void start(Context context, UploadJob job) {
        if (!isRunning) {
            Intent intent = new Intent(context, UploadService.class);
            context.startService(intent);
        }
        // The job is queued even if the service is still starting; the dispatcher takes it once
        // running.
        sUploadJobQueue.add(job);
    }

    public static void finishJob(UploadJob job) {
        String uniqueID = String.format(Locale.getDefault(), "%s$%s", job.getClass().getSimpleName(), job.getUniqueID());
        sUploadingJobQueue.remove(uniqueID);
    }

    @SuppressWarnings("unchecked")
    public static <T extends UploadJob> T findUploadingJob(String uniqueID, Class<T> clazz) {
        String key = String.format(Locale.getDefault(), "%s$%s", clazz.getSimpleName(), uniqueID);
        // Returns null when no job with that class name and id is in progress.
        return clazz.cast(sUploadingJobQueue.get(key));
    }

    public static void stop(UploadJob job) {
        sUploadingJobQueue.remove(getUploadingJobKey(job));
        // Only a job still uploading is interrupted and reset to 0; a finished one is just
        // removed.
        if (job.getUploadStatus() == 1) {
            job.interrupt();
            job.setUploadStatus(0);
        }
    }

    private static String getUploadingJobKey(UploadJob uploadJob) {
        return String.format(Locale.getDefault(), "%s$%s",
                uploadJob.getClass().getSimpleName(), uploadJob.getUniqueID());
    }

    @SuppressWarnings("unchecked")
    public static <T extends UploadJob> List<T> findUploadingJobs(String regex, Class<T> clazz) {
        List<T> jobs = new ArrayList<>();
        for (String key : sUploadingJobQueue.keySet()) {
            // The class name is the text before the first "$", and the id is everything after it.
            String className = key.split(Pattern.quote("$"))[0];
            if (className.equals(clazz.getSimpleName())) {
                String id = key.substring(key.indexOf("$") + 1, key.length());
                // The regex must match the whole id: "\\d+" matches id "42" but not "a42".
                if (Pattern.matches(regex, id)) {
                    jobs.add(clazz.cast(sUploadingJobQueue.get(key)));
                }
            }
        }
        return jobs;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        mDispatcher = new UploadNetworkDispatcher();
        mDispatcher.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public int getNotificationId() {
        return UPLOAD_SERVICE_NOTIFICATION_ID;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        mDispatcher.quit();
        isRunning = false;
        super.onDestroy();
    }

    /**
     * 从上传队列中取出任务并交给线程池执行。
     */
    class UploadNetworkDispatcher extends Thread {

        private volatile boolean mQuit = false;

        public UploadNetworkDispatcher() {
            super("Thread[UploadService]");
        }

        @Override
        public void run() {
            while (true) {
                UploadJob job;
                // The cap counts map entries, not busy pool threads, because a job's run only
                // subscribes and returns while its entry stays until it finishes.
                try {
                    while (sUploadingJobQueue.size() >= 6) ;// 正在上传的任务数达到上限时等待
                    job = sUploadJobQueue.take();
                } catch (InterruptedException e) {
                    // An interrupt from quit ends the loop; any other interrupt retries.
                    if (mQuit) {
                        return;
                    }
                    continue;
                }
                // Registered and marked uploading before execution, so findUploadingJob and stop
                // see the job at once.
                sUploadingJobQueue.put(getUploadingJobKey(job), job);
                job.setUploadService(UploadService.this);
                job.setUploadStatus(1);
                sJobExecutor.execute(job);
            }
        }

        public void quit() {
            mQuit = true;
            this.interrupt();
        }
    }


}
