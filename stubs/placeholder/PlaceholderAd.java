package placeholder;

import java.util.function.Consumer;

/** The ad SDK stand-ins' rules: a non-empty id loads at once; showing a loaded ad closes it, completed. */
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
