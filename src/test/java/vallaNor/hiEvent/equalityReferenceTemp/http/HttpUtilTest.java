package vallaNor.hiEvent.equalityReferenceTemp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vallaNor.flagInterface.core.http.HttpCallback;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private String get(String path) throws Exception {
        StringBuilder answer = new StringBuilder();
        CountDownLatch done = new CountDownLatch(1);
        HttpUtil.execute(server.url(path).toString(), new HttpCallback() {
            public void onSuccess(String body) { answer.append("ok ").append(body); done.countDown(); }
            public void onError(int code, String error) { answer.append("error ").append(code); done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return answer.toString();
    }

    @Test
    public void getAndPostAnswerAndAnErrorAnswerTakesTheErrorPath() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("posted"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();

        assertEquals("ok hello", get("/page"));
        assertEquals("error 500", get("/broken"));
        assertEquals("posted", HttpUtil.fetchBodyWithHeaders(server.url("/form").toString(),
                Collections.singletonMap("X-Key", "k"), Collections.singletonMap("a", "1"), "tag"));
        assertNull(SafeHttpUtil.fetchTextSafe(server.url("/missing").toString()));

        assertEquals("GET", server.takeRequest().getMethod());
        server.takeRequest();
        RecordedRequest form = server.takeRequest();
        assertEquals("POST", form.getMethod());
        assertEquals("k", form.getHeader("X-Key"));
        assertEquals("a=1", form.getBody().readUtf8());
    }
}
