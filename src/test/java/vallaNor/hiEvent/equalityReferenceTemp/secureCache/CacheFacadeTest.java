package vallaNor.hiEvent.equalityReferenceTemp.secureCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheFacadeTest {

    @Test
    public void namedValuesLiveForTheirTimeToLiveOnly() throws Exception {
        NamedCache session = NamedCache.instance("session", 16);
        CacheFacade.put("token", "abc", 1, session);
        CacheFacade.put("user", "me", session);
        assertEquals("abc", CacheFacade.get("token", session));
        assertNull(CacheFacade.get("token", NamedCache.instance("other", 16)));
        Thread.sleep(1100);
        assertEquals("gone", CacheFacade.get("token", "gone", session));
        assertEquals("me", CacheFacade.get("user", session));
        assertEquals(1, CacheFacade.size(session));
    }
}
