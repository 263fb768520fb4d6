package clicktag;

/** The click-debounce tag key under a second name: the same field as app.res.ResIds. */
public final class ClickTagIds extends app.res.ResIds {
}
