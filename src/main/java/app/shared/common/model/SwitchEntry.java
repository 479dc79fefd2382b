package app.shared.common.model;

import app.image.SwitchModel;

/**
 * A switch row, bound by SwitchViewBinder.
 */
public class SwitchEntry extends SwitchModel {
   public SwitchEntry(String key, boolean defaultValue, int onIcon, int offIcon) {
      super(key, defaultValue, onIcon, offIcon);
   }
}
