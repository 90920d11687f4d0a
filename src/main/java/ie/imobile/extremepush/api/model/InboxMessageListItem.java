package ie.imobile.extremepush.api.model;

import java.util.Collections;
import java.util.Map;

/**
 * One message of the push inbox: the {@code message}, its server {@code identifier}, whether the user
 * opened, clicked or got it, its create and expiry times (seconds, null when the server sends none)
 * and how the inbox shows it ({@code isCard}, {@code style} colours).
 */
public class InboxMessageListItem {
    public int identifier;
    public Message message = new Message();
    public boolean isOpened;
    public boolean isClicked;
    public boolean isDelivered;
    public Long createTimestamp;
    public Long expirationTimestamp;
    public boolean isCard;
    public Map<String, String> style = Collections.emptyMap();
}
