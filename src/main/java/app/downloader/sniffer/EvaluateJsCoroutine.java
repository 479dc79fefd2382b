/*
 * Coroutine body that hands a JavaScript string to the WebView exposed by ParserController, with
 * JsValueCallback receiving the result. The script lives in a shared Ref.ObjectRef. create builds
 * a fresh instance for each launch that shares that ref and keeps the CoroutineScope, and invoke
 * chains create into invokeSuspend, so the text is read only when the body runs.
 */
package app.downloader.sniffer;

import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScope;

import unnamed.JsValueCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.lanmetec.downloader.parser.JsInterface$httpReq$9$1$3",
   f = "JsInterface.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EvaluateJsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   // Read when the body runs, not when it is built, so whatever was stored in element before then
   // is what gets evaluated.
   public final Ref.ObjectRef script;

   public EvaluateJsCoroutine(Ref.ObjectRef script, Continuation completion) {
      super(2, completion);
      this.script = script;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A null completion always throws; a non-null one yields a copy bound to the scope passed as
      // value.
      if (completion != null) {
         EvaluateJsCoroutine coroutine = new EvaluateJsCoroutine(this.script, completion);
         coroutine.scope = (CoroutineScope)value;
         return (Continuation<Unit>)(Continuation)coroutine;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((EvaluateJsCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Runs the script in script.element inside the parser's WebView, and the result goes to
   // JsValueCallback. evaluateJavascript has to be called on the WebView's thread. With no WebView
   // it returns null instead of Unit, and invoke passes that straight back.
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      WebView webView = ParserController.INSTANCE.getWebView();
      Unit unit;
      if (webView != null) {
         webView.evaluateJavascript((String)this.script.element, JsValueCallback.INSTANCE);
         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }

      return unit;
   }
}
