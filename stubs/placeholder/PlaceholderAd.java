package placeholder;

import java.util.function.Consumer;

/**
 * The plain rules of the ad SDK stand-ins, whose services can't be reached: a load for a non-empty id
 * succeeds at once with a placeholder ad and an empty id fails; showing a loaded ad closes it, completed,
 * and it is no longer ready; showing with nothing loaded does nothing.
 */
public class PlaceholderAd {
    private boolean ready;

    public void load(String id, Consumer<Boolean> onLoaded) {
        ready = !id.isEmpty();
        onLoaded.accept(ready);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Consumer<Boolean> onClosed) {
        if (ready) {
            ready = false;
            onClosed.accept(true);
        }
    }
}
