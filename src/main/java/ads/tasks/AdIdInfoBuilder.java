/*
 * Accumulates fields on one AdIdMessage, and build hands out that same instance and sets isBuilt.
 * The next setId copies all three fields into a fresh message before writing, so earlier results
 * stay unchanged.
 */
package ads.tasks;

/**
 * Builds an AdIdMessage. Once built, the next change first copies the instance, so a message
 * already handed out is not changed.
 */
public final class AdIdInfoBuilder {
    public AdIdMessage instance = new AdIdMessage();
    public boolean isBuilt;

    /**
     * Must copy every field of AdIdMessage; a field missing here would be lost on the first change
     * after build.
     */
    public void copyOnWrite() {
        AdIdMessage copy = new AdIdMessage();
        copy.id = this.instance.id;
        copy.limitAdTracking = this.instance.limitAdTracking;
        copy.idPresent = this.instance.idPresent;
        this.instance = copy;
    }

    public AdIdInfoBuilder setId(String id) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.id = id;
        return this;
    }

    public AdIdMessage build() {
        this.isBuilt = true;
        return this.instance;
    }
}
