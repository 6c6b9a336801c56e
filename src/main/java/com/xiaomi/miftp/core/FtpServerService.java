/*
 * Starts an Apache FtpServer on a worker thread when started. The address comes from Wi-Fi, and
 * the port and login mode from default preferences. One write-permitted user has the storage root
 * as home. Server, address, port and sessions are static, so screens query them without binding. A
 * nested Ftplet tracks sessions and posts EventBus events for finished transfers. onDestroy and
 * startServer share a lock and the destroyed flag.
 */
package com.xiaomi.miftp.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.xiaomi.miftp.event.UpdateFTPFileIOEvent;
import com.xiaomi.miftp.listener.FTPSessionCallBack;
import com.xiaomi.miftp.util.LogUtils;
import com.xiaomi.miftp.util.ThreadUtils;
import com.xiaomi.miftp.util.Util;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.Ftplet;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * Serves the phone's storage over FTP while it runs. The protocol is Apache FtpServer's; this
 * service picks the account from the connection type chosen in ChooseFTPTypeDialogHelper, keeps
 * the connected sessions and tells the screen about every change by broadcast.
 */
public class FtpServerService extends Service implements FTPSessionCallBack {
    private static final String TAG = "FtpServerService";

    /**
     * Broadcast actions; broadcast() limits them to this app's package.
     */
    public static final String ACTION_STARTED = "com.xiaomi.miftp.FTPSERVER_STARTED";
    public static final String ACTION_STOPPED = "com.xiaomi.miftp.FTPSERVER_STOPPED";
    public static final String ACTION_FAILEDTOSTART = "com.xiaomi.miftp.FTPSERVER_FAILEDTOSTART";
    public static final String ACTION_CLIENTS_UPDATED = "com.xiaomi.miftp.FTPSERVER_CLIENTS_UPDATED";

    /** Default shared preferences: the choice the connection dialog saves, and the account. */
    public static final String KEY_ANONYMOUS = "anonymous_login";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_PORT = "portNum";
    public static final String DEFAULT_USERNAME = "ftpuser";
    /**
     * Used whenever the saved port text fails Util.checkPortNumPattern.
     */
    public static final int DEFAULT_PORT = 2121;

    /**
     * Static and volatile: the start thread and onDestroy write these, and the static getters read
     * them from any thread.
     */
    private static volatile FtpServer server;
    private static volatile String hostAddress;
    private static volatile int port;
    /**
     * A synchronized list, because Ftplet callbacks from the server change it while screens read
     * its size.
     */
    private static final List<FtpSession> sessions = Collections.synchronizedList(new ArrayList<FtpSession>());
    /**
     * Set under the service lock in onDestroy. startServer checks it under the same lock after
     * start returns, so a destroy during a slow start still stops the new server.
     */
    private boolean destroyed;

    public static boolean isRunning() {
        // A server object exists from a published start until onDestroy; isStopped also catches a
        // server stopped in any other way.
        return server != null && !server.isStopped();
    }

    /** The address a client types, as ftp://host:port, or null while stopped. */
    public static String getServerUrl() {
        return isRunning() ? "ftp://" + hostAddress + ":" + port : null;
    }

    public static int getClientCount() {
        return sessions.size();
    }

    /** The account of the account mode; the password is made once and kept. */
    public static String getUserName(Context context) {
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_USERNAME, DEFAULT_USERNAME);
        // A saved name that fails the pattern check yields the default, but the stored value is
        // left as it is.
        return Util.checkUserNamePasswordPattern(name) ? name : DEFAULT_USERNAME;
    }

    public static String getPassword(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String password = sp.getString(KEY_PASSWORD, null);
        // When the saved value fails the check, an 8-character password is drawn and saved, so
        // later calls return it. The set has 32 characters, leaving out l, o, 0 and 1, which gives
        // 32^8 = 2^40 possible passwords.
        if (!Util.checkUserNamePasswordPattern(password)) {
            String chars = "abcdefghijkmnpqrstuvwxyz23456789";
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            password = sb.toString();
            sp.edit().putString(KEY_PASSWORD, password).apply();
        }
        return password;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start command while running only rebroadcasts the started state, and no second server
        // is built.
        if (isRunning()) {
            broadcast(ACTION_STARTED);
            return START_STICKY;
        }
        // Building and starting the server binds a socket, so it runs on the shared executor
        // rather than the calling thread.
        ThreadUtils.executorService.execute(new Runnable() {
            @Override
            public void run() {
                startServer();
            }
        });
        return START_STICKY;
    }

    private void startServer() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Anonymous login is the default when nothing is saved.
        boolean anonymous = sp.getBoolean(KEY_ANONYMOUS, true);
        String portText = sp.getString(KEY_PORT, String.valueOf(DEFAULT_PORT));
        // A port that fails the pattern check becomes 2121, so parseInt only sees text that passed
        // the check.
        int listenPort = Util.checkPortNumPattern(portText) ? Integer.parseInt(portText) : DEFAULT_PORT;
        String address = getWifiAddress();
        try {
            FtpServerFactory serverFactory = new FtpServerFactory();
            ListenerFactory listenerFactory = new ListenerFactory();
            listenerFactory.setServerAddress(address);
            listenerFactory.setPort(listenPort);
            serverFactory.addListener("default", listenerFactory.createListener());

            ConnectionConfigFactory connectionConfig = new ConnectionConfigFactory();
            connectionConfig.setAnonymousLoginEnabled(anonymous);
            serverFactory.setConnectionConfig(connectionConfig.createConnectionConfig());

            BaseUser user = new BaseUser();
            // Anonymous mode saves a user named anonymous with no password. Account mode uses the
            // stored name and getPassword, which creates a password if needed.
            if (anonymous) {
                user.setName("anonymous");
            } else {
                user.setName(getUserName(this));
                user.setPassword(getPassword(this));
            }
            user.setHomeDirectory(Util.getSdDirectory());
            List<Authority> authorities = new ArrayList<>();
            authorities.add(new WritePermission());
            user.setAuthorities(authorities);
            // Saved in the factory's user manager before createServer, so the account exists from
            // the first connection.
            serverFactory.getUserManager().save(user);

            Map<String, Ftplet> ftplets = new HashMap<>();
            ftplets.put("miftp", new SessionFtplet());
            serverFactory.setFtplets(ftplets);

            FtpServer ftpServer = serverFactory.createServer();
            ftpServer.start();
            // If onDestroy has already run, the new server is stopped here and nothing is
            // published or broadcast.
            synchronized (this) {
                if (destroyed) {
                    ftpServer.stop();
                    return;
                }
                hostAddress = address;
                port = listenPort;
                server = ftpServer;
            }
            LogUtils.logInfo(TAG, "started on " + getServerUrl());
            broadcast(ACTION_STARTED);
        } catch (Exception e) {
            LogUtils.logError(TAG, "start failed: " + e);
            broadcast(ACTION_FAILEDTOSTART);
            stopSelf();
        }
    }

    /** The phone's Wi-Fi address; without Wi-Fi the server serves this device only. */
    private String getWifiAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 0 is used both for a missing manager or connection info and for an unset address.
        int ip = wifiManager == null || wifiManager.getConnectionInfo() == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return "127.0.0.1";
        }
        // The int holds the first octet in its low byte: 0x0501A8C0 becomes 192.168.1.5. & 0xff
        // keeps each byte unsigned, including the top one, where >> copies the sign bit.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    @Override
    public void onDestroy() {
        FtpServer ftpServer;
        synchronized (this) {
            // The flag is set and the field cleared together under the lock, so a start that
            // finishes now cannot publish its server afterwards.
            destroyed = true;
            ftpServer = server;
            server = null;
        }
        if (ftpServer != null) {
            ftpServer.stop();
        }
        // Cleared before the stopped broadcast, so the client count already reads 0 when screens
        // react.
        sessions.clear();
        broadcast(ACTION_STOPPED);
        super.onDestroy();
    }

    /** Server state goes to this app's screens only. */
    private void broadcast(String action) {
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }

    @Override
    public void updateClients() {
        broadcast(ACTION_CLIENTS_UPDATED);
    }

    @Override
    public void registerSessionThread(FtpSession sessionThread) {
        sessions.add(sessionThread);
        // Each change to the session list is followed by a clients-updated broadcast.
        updateClients();
    }

    /** Hands each session and each finished transfer on to the service and the app. */
    private class SessionFtplet extends DefaultFtplet {
        @Override
        public FtpletResult onConnect(FtpSession session) throws FtpException, IOException {
            // Each new connection is added to the static list and announced.
            registerSessionThread(session);
            return FtpletResult.DEFAULT;
        }

        @Override
        public FtpletResult onDisconnect(FtpSession session) throws FtpException, IOException {
            // The server hands each call a new wrapper of the same connection: match by its id.
            sessions.removeIf(known -> known.getSessionId().equals(session.getSessionId()));
            updateClients();
            return FtpletResult.DEFAULT;
        }

        @Override
        public FtpletResult onUploadEnd(FtpSession session, FtpRequest request) throws FtpException, IOException {
            postFileEvent(session, request, UpdateFTPFileIOEvent.EventType.STOR);
            return FtpletResult.DEFAULT;
        }

        @Override
        public FtpletResult onDownloadEnd(FtpSession session, FtpRequest request) throws FtpException, IOException {
            postFileEvent(session, request, UpdateFTPFileIOEvent.EventType.RETR);
            return FtpletResult.DEFAULT;
        }

        private void postFileEvent(FtpSession session, FtpRequest request, UpdateFTPFileIOEvent.EventType type) throws FtpException {
            // Resolves the command's argument through the session's file system view. A failed
            // lookup throws FtpException out of the callback, and a physical file that is not a
            // java.io.File posts nothing.
            Object file = session.getFileSystemView().getFile(request.getArgument()).getPhysicalFile();
            if (file instanceof File) {
                EventBus.getDefault().post(new UpdateFTPFileIOEvent((File) file, type));
            }
        }
    }
}
