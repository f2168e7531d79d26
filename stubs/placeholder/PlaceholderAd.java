package placeholder;

import java.util.function.Consumer;

/**
 * The plain rules of the ad SDK stand-ins, whose services can't be reached: a load for a non-empty id
 * succeeds at once with a placeholder ad and an empty id fails; showing a loaded ad closes it, completed,
 * and it is no longer ready; showing with nothing loaded does nothing.
 */
public class PlaceholderAd {
    private final Consumer<Boolean> onLoaded;
    private final Consumer<Boolean> onClosed;
    private boolean ready;

    protected PlaceholderAd(Consumer<Boolean> onLoaded, Consumer<Boolean> onClosed) {
        this.onLoaded = onLoaded;
        this.onClosed = onClosed;
    }

    public void load(String id) {
        ready = !id.isEmpty();
        onLoaded.accept(ready);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (ready) {
            ready = false;
            onClosed.accept(true);
        }
    }
}
