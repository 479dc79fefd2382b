package app.ad;

@m3.o.n.a.e(
        c = "com.example.common.utils.MediaExtractorUtils$detachMedioAudeo$2$2",
        f = "MdeiaExtractorUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DetachAudioSuspendAction extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {

    public n3.a.c0 scope;
    public final MediaExtractorDetachCoroutine owner;

    // completion must be non-null. The copy shares owner and binds value as its scope.
    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion == null) {
            m3.r.c.i.g("completion");
            throw null;

        } else {
            DetachAudioSuspendAction action = new DetachAudioSuspendAction(owner, completion);
            action.scope = (n3.a.c0) value;
            return (m3.o.d<m3.l>) (m3.o.d) action;
        }
    }

    // Runs the body on a fresh copy without calling its invokeSuspend. Either path calls
    // owner.onDone exactly once.
    @Override
    public final Object invoke(Object vValue, Object cValue) {
        DetachAudioSuspendAction newInstance = (DetachAudioSuspendAction) (Object) create(vValue, (m3.o.d) cValue);
        m3.l unit = m3.l.a;
        k3.a.z.a.Z(unit);
        newInstance.owner.onDone.invoke();
        return unit;
    }

    // Never suspends: onDone is called and the result is returned straight away.
    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        owner.onDone.invoke();
        return m3.l.a;
    }

    public DetachAudioSuspendAction(MediaExtractorDetachCoroutine owner, m3.o.d continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
