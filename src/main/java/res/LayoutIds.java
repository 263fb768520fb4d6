package res;

/** The base module's layouts under a second name: the same fields as mapper.LayoutIds. */
public final class LayoutIds extends mapper.LayoutIds {
}
