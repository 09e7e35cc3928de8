package result;

import animation.keyframe.AnimatableValue;

import java.util.List;

public class ApiResultList implements AnimatableValue {
  public final List items;

  public ApiResultList(List items) {
    this.items = items;
  }

  @Override public List getKeyframes() {
    return items;
  }

  @Override public boolean isStatic() {
    // Returns true only for exactly one item, a keyframe that is static.
    return items.size() == 1 && ((value.Keyframe) items.get(0)).isStatic();
  }
}
