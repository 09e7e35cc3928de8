package result;

import animation.keyframe.f_2;

import java.util.List;

public class ApiResultList implements f_2 {
  public final List items;

  public ApiResultList(List items) {
    this.items = items;
  }

  @Override public List a() {
    return items;
  }

  @Override public boolean b() {
    // Returns true only for exactly one item, a keyframe that is static.
    return items.size() == 1 && ((value.Keyframe) items.get(0)).isStatic();
  }
}
