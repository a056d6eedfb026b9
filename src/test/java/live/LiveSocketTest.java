/*
 * Feeds raw socket text to the live-room singleton and watches the app bus with a receiver that
 * accepts any event type. Registering before each test and unregistering after it keeps one test's
 * posts out of the next test's list.
 */
package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.entity.live.LiveBarrageEntity;
import com.pelmevex.app56599.entity.live.LiveGiftEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveSocketTest {

    public static class Receiver {
        public final List<Object> events = new ArrayList<>();

        public void onEvent(Object event) {
            events.add(event);
        }
    }

    private final Receiver receiver = new Receiver();

    @Before
    public void register() {
        MyApplication.getBus().register(receiver);
    }

    @After
    public void unregister() {
        MyApplication.getBus().unregister(receiver);
    }

    @Test
    public void dispatchPostsByExtType() {
        // The ext type decides the event: type -2 posts a LiveGiftEntity, type 9 posts nothing,
        // and text that is not JSON is dropped without throwing.
        LiveSocket.INSTANCE.dispatchMessage("{\"ext\":{\"type\":\"-2\",\"data\":{\"id\":7}}}");
        LiveSocket.INSTANCE.dispatchMessage("{\"ext\":{\"type\":\"9\",\"data\":{}}}");
        LiveSocket.INSTANCE.dispatchMessage("not json");

        assertEquals(1, receiver.events.size());
        assertTrue(receiver.events.get(0) instanceof LiveGiftEntity);
    }

    @Test
    public void containsMessageLooksAtTheNewestElevenOnly() {
        List<LiveBarrageEntity> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            LiveBarrageEntity entity = new LiveBarrageEntity();
            entity.setId(i);
            list.add(entity);
        }
        // With ids 0 to 19 in list order, the newest eleven are ids 9 to 19, so 9 is found and 8,
        // just outside that range, is not.
        assertTrue(LiveSocket.INSTANCE.containsMessage(9, list));
        assertFalse(LiveSocket.INSTANCE.containsMessage(8, list));
    }
}
