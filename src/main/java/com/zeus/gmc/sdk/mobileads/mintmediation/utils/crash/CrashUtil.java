package com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash;

import android.content.Context;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ExecutorEnum;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintPoolExecuter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.PubSubHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.RequestBuilder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 崩溃日志收集和上传
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {
    private static final String TAG = CrashUtil.class.getSimpleName();
    //用来存储系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private boolean enabled = true;

    private CrashUtil() {

    }

    /**
     * 根据错误信息解析错误类型
     *
     * @param content 错误信息
     * @return 错误类型
     */
    private static String getErrorType(String content) {
        String type = "";
        try {
            Pattern pattern = Pattern.compile(".*?(Exception|Error|Death)", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                type = matcher.group(0);
            } else {
                type = "";
            }
            if (!TextUtils.isEmpty(type)) {
                type = type.replaceAll("Caused by:", "").replaceAll(" ", "");
            }
        } catch (Exception e) {
            MLog.d(TAG, TAG, e);
        }
        return type;
    }

    public static CrashUtil getSingleton() {
        return CrashUtilHolder.INSTANCE;
    }

    private static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable throwable = new Throwable("1.9.0.2-SNAPSHOT", tr);
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return "";
            }
            throwable = throwable.getCause();
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        tr.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    public void init(Context context) {
        try {
            if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashUtil)) {
                mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            }
            Thread.setDefaultUncaughtExceptionHandler(this);
        } catch (Exception e) {
            MLog.e(TAG, TAG, e);
        }

    }

    /**
     * 保存异常日志，异步保存到服务器
     *
     * @param throwable 异常
     */
    public void saveException(final Throwable throwable) {
        //只有开关打开，才收集上报
        if (!enabled) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String message = "";
                message = "1.9.0.2-SNAPSHOT".concat(":").concat(getStackTraceString(throwable));
                if (!TextUtils.isEmpty(message) && message.contains("com.zeus.gmc.sdk.mobileads.mintmediation")) {
                    String errorType = getErrorType(message);
                    if (TextUtils.isEmpty(errorType)) {
                        errorType = "UnknownError";
                    }
                    try {
                        message = message.replaceAll("\u0001", " ");
                        String params = RequestBuilder.buildErrorRequestBody(errorType, message);
                        PubSubHelper.INSTANCE.publishError(params);
                    } catch (Exception e) {
                        MLog.d(TAG, TAG, e);
                    }
                }
            }
        };
        MintPoolExecuter.execute(ExecutorEnum.WorkExecutor, runnable);
    }

    public void setNe(int ne) {

        enabled = ne != 1;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            if (!(ex instanceof UndeclaredThrowableException)) {
                //收集日志
                saveException(ex);
                if (enabled) {
                    // each pool runs its tasks one at a time, in order: wait until the report has run and handed
                    // its message to the pub/sub client before the default handler ends the process
                    try {
                        MintPoolExecuter.submit(ExecutorEnum.WorkExecutor, () -> { }).get();
                        MintPoolExecuter.submit(ExecutorEnum.PubSub, () -> { }).get();
                    } catch (Exception e) {
                        MLog.d(TAG, TAG, e);
                    }
                }
            }

            if (mDefaultHandler != null && mDefaultHandler != this && !(mDefaultHandler instanceof CrashUtil)) {
                mDefaultHandler.uncaughtException(thread, ex);
            }
        } catch (Exception e) {
            MLog.d(TAG, TAG, e);
        }
    }

    private static class CrashUtilHolder {
        private static final CrashUtil INSTANCE = new CrashUtil();
    }

}
