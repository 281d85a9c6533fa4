// Stand-in for AndroidX emoji2 MetadataRepoLoaderCallback (renamed): told whether the emoji metadata loaded.
package app.launcher.callback;

import app.launcher.metadata.FragmentStore;

public abstract class LoadCallback {
    public abstract void setListener(FragmentStore repo);

    public abstract void onError(Throwable error);
}
