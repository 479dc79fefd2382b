// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer, not served): holds
// the one play manager that every player view shares, made from the class last set.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerFactory {
    private static Class<? extends IPlayerManager> managerClass = Exo2PlayerManager.class;
    private static IPlayerManager manager;

    private PlayerFactory() {
    }

    public static synchronized void setPlayManager(Class<? extends IPlayerManager> playManager) {
        if (playManager != managerClass) {
            if (manager != null) {
                manager.release();
            }
            manager = null;
            managerClass = playManager;
        }
    }

    public static synchronized IPlayerManager getPlayManager() {
        if (manager == null) {
            try {
                manager = managerClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + managerClass.getName(), e);
            }
        }
        return manager;
    }
}
