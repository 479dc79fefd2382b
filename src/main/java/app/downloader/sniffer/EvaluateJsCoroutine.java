package app.downloader.sniffer;

import android.webkit.WebView;

import n3.a.c0;

import unnamed.JsValueCallback;

@m3.o.n.a.e(
   c = "com.lanmetec.downloader.parser.JsInterface$httpReq$9$1$3",
   f = "JsInterface.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EvaluateJsCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super m3.l>, Object> {
   public c0 scope;
   public final m3.r.c.t script;

   public EvaluateJsCoroutine(m3.r.c.t script, m3.o.d completion) {
      super(2, completion);
      this.script = script;
   }

   @Override
   public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
      if (completion != null) {
         EvaluateJsCoroutine coroutine = new EvaluateJsCoroutine(this.script, completion);
         coroutine.scope = (c0)value;
         return (m3.o.d<m3.l>)(m3.o.d)coroutine;
      } else {
         m3.r.c.i.g("completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((EvaluateJsCoroutine)(Object)this.create(value, (m3.o.d)completion)).invokeSuspend(m3.l.a);
   }

   // Runs the script in script.a inside the parser's WebView, and the result goes to
   // JsValueCallback. evaluateJavascript has to be called on the WebView's thread. With no WebView
   // it returns null instead of Unit, and invoke passes that straight back.
   @Override
   public final Object invokeSuspend(Object result) {
      k3.a.z.a.Z(result);
      WebView webView = ParserController.INSTANCE.getWebView();
      m3.l unit;
      if (webView != null) {
         webView.evaluateJavascript((String)this.script.a, JsValueCallback.INSTANCE);
         unit = m3.l.a;
      } else {
         unit = null;
      }

      return unit;
   }
}
