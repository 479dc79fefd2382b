package app.ad;

@m3.o.n.a.e(
        c = "com.example.common.utils.MediaExtractorUtils$detachMedioAudeo$2$3",
        f = "MdeiaExtractorUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DetachAudioErrorAction extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {

    public n3.a.c0 scope;
    public final MediaExtractorDetachCoroutine owner;
    public final Exception error;

    // completion must be non-null. The copy carries the same owner and error.
    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion == null) {
            m3.r.c.i.g("completion");
            throw null;
        } else {
            DetachAudioErrorAction action = new DetachAudioErrorAction(owner, error, completion);
            action.scope = (n3.a.c0) value;
            return (m3.o.d<m3.l>) (m3.o.d) action;
        }
    }

    public DetachAudioErrorAction(MediaExtractorDetachCoroutine owner, Exception error, m3.o.d continuation) {
        super(2, continuation);
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Object invoke(Object vValue, Object cValue) {
        DetachAudioErrorAction newInstance = (DetachAudioErrorAction) (Object) create(vValue, (m3.o.d) cValue);
        m3.l unit = m3.l.a;
        // Delegates to invokeSuspend on the copy, so each invoke reports the error once.
        newInstance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        // error must be non-null. A null message reaches onError as the text "null".
        owner.onError.invoke(String.valueOf(error.getMessage()));
        return m3.l.a;
    }
}
