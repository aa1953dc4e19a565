/*
 * Provider whose get() chooses by kind: 0 builds a RenderScript for the supplied Context, and any
 * other value wraps the supplied host in an OpenTextListener.
 */
package app.inject;

import android.content.Context;
import android.renderscript.RenderScript;

import checks.Requirements;

import hosts.ListenerHost;

import listeners.OpenTextListener;

import provision.ValueProvider;

public final class RenderScriptFactory implements ValueProvider {
  public final ValueProvider source;
  public final int kind;

  public RenderScriptFactory(ValueProvider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        Context context = (Context) this.source.get();
        RenderScript sRenderScript =
          RenderScript.createMultiContext(
            context,
            RenderScript.ContextType.NORMAL,
            0,
            context
              .getApplicationInfo()
              .targetSdkVersion);
        Requirements.requirePresent(sRenderScript);
        return sRenderScript;

      // AppComponent reaches this branch with kind 1 from executorModule; the source must yield a
      // ListenerHost or the cast throws ClassCastException.
      default:
        ListenerHost host = (ListenerHost) this.source.get();

        return new OpenTextListener(host);
    }
  }
}
