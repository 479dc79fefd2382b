package app.ad;

public final class EmptyActivityAction extends m3.r.c.j implements m3.r.b.d {
  public static final EmptyActivityAction INSTANCE = new EmptyActivityAction();

  public EmptyActivityAction() {
    super(3);
  }

  /**
   * The second and third arguments must be Boolean or the cast throws; always returns null.
   */
  @Override
  public Object a(Object o1, Object o2, Object o3) {
    boolean currentState = ((Boolean) o2).booleanValue();
    boolean prevState = ((Boolean) o3).booleanValue();
    return null;
  }
}
