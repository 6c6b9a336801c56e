/*
 * Runs the file-server service through create, bind, unbind and destroy, then checks that
 * LifeCycleRecorder holds one timed entry each for onCreate, onUnbind and onDestroy under the
 * service's key. The recorder is reached only through its static drain(), so the test drains it
 * before and after its calls.
 */
package com.xiaomi.midroq;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.block.lifecycle.ComponentStats;
import com.miui.miapm.block.lifecycle.TimeStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;

import rensafen.service.transmitter.fileserver.FileServerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LifeCycleTraceTest {

    @Test
    public void aBoundServiceRecordsEachTracedLifecycleCall() {
        // Empties whatever earlier components in the same process recorded, so only this service's
        // calls are counted.
        LifeCycleRecorder.drain();

        ServiceController<FileServerService> service = Robolectric.buildService(FileServerService.class).create();
        service.bind();
        service.unbind();
        service.destroy();

        HashMap<String, ComponentStats> traces = LifeCycleRecorder.drain();
        // The key is a prefix joined to the class name in slash form; if it is missing, the next
        // assert prints the keys actually recorded.
        ComponentStats stats = traces.get("3:rensafen/service/transmitter/fileserver/FileServerService");
        assertNotNull(traces.keySet().toString(), stats);
        // onBind is not among the checked names, so the test does not require it to be traced.
        for (String method : new String[]{"onCreate", "onUnbind", "onDestroy"}) {
            TimeStats time = (TimeStats) stats.getStats().get(method);
            assertNotNull(method, time);
            assertEquals(1, time.count);
            assertTrue(time.wallTime >= 0 && time.cpuTime >= 0);
        }
        // A second drain straight after returns empty, which shows drain both reads and clears the
        // store.
        assertTrue(LifeCycleRecorder.drain().isEmpty());
    }
}
