// Stand-in for JPush (cn.jpush.android), which no registry serves: the members this app calls. No push service runs here: calls keep their state and nothing is delivered.
package cn.jpush.android.api;

/** A custom (pass-through) message. */
public class CustomMessage {

    public String message;
}
