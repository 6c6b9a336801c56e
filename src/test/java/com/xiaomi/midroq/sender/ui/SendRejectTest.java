package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import miui.message.ChatMessage;
import rensafen.service.receiver.ReceiverProxy;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.XmppMessage;

/**
 * A receiver that turns the offer down ends the transfer on the sender: its rows read
 * cancelled and the transfer screen says so. The app's own receiver takes this app's offers at
 * once (send_files), so its engine answers here as its reject does (a Reject reception message)
 * for an offer that asks. Both ends over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRejectTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void rejectEndsTheSend() throws Exception {
        ends.open(TwoEnds.bigFile());
        ends.connect();
        idleUntil(() -> !ends.sender.getTransItems(0, 1).isEmpty());
        ReceiverProxy.getInstance(ends.app, HostInfo.HostInfoDeviceType.RENSAFEN, null)
                .sendMessage(new ChatMessage("0", XmppMessage.create(XmppMessage.Reason.Reject).toString()));
        TextView status = ends.sendScreen.findViewById(R.id.transmission_status);
        String expected = ends.app.getString(R.string.transmission_cancelled);
        idleUntil(() -> expected.equals(status.getText().toString()));

        assertEquals(expected, status.getText().toString());
        assertEquals(TransItem.STATE_TRANSING_CANCELLED, ends.sender.getTransItems(0, 1).get(0).state);
        assertFalse(ends.sender.isSending());
    }
}
