package app.shared.base.entity;

import app.shared.common.model.SwitchEntry;

/**
 * A switch row of the home list (the PIN lock switch).
 */
public class SwitchEntity extends SwitchEntry {
   public SwitchEntity(String key, boolean defaultValue, int onIcon, int offIcon) {
      super(key, defaultValue, onIcon, offIcon);
   }
}
