package asia.ifarmer.retailer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The YouTube link a post's text carries: the add-post screen shows its thumbnail by this id. */
public class YoutubeLinkTest {

    @Test
    public void videoIdFromTheLinksOfAPost() {
        assertEquals("dQw4w9WgXcQ", Constants.isYoutubeLinkAvailable("Sowing guide https://youtu.be/dQw4w9WgXcQ today"));
        assertEquals("dQw4w9WgXcQ", Constants.isYoutubeLinkAvailable("see https://www.youtube.com/watch?feature=share&v=dQw4w9WgXcQ"));
        assertEquals("abcdefghijk", Constants.isYoutubeLinkAvailable("https://example.org/a and https://youtube.com/shorts/abcdefghijk"));
        // a link elsewhere, a word "youtube" without a link, an id cut short
        assertNull(Constants.isYoutubeLinkAvailable("https://example.org/watch?v=dQw4w9WgXcQ"));
        assertNull(Constants.isYoutubeLinkAvailable("search youtube for it"));
        assertNull(Constants.isYoutubeLinkAvailable("https://youtu.be/short"));
    }
}
