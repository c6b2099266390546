// Stand-in for Minecraft's client interaction manager; as Mixin would, it first runs the handlers that @Inject into it.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_636 {
    private final List<Object> mixins = new ArrayList<>();

    public class_636(List<Class<?>> mixinClasses) throws ReflectiveOperationException {
        for (Class<?> type : mixinClasses) mixins.add(type.getConstructor().newInstance());
    }

    public void method_2918(class_1657 player, class_1297 target) throws ReflectiveOperationException {
        if (!inject("method_2918", player, target).isCancelled()) System.out.println("attacked");
    }

    public boolean method_2910(class_2338 pos, class_2350 direction) throws ReflectiveOperationException {
        CallbackInfoReturnable<Boolean> cir = inject("method_2910", pos, direction);
        return !cir.isCancelled() || cir.getReturnValueZ();
    }

    private CallbackInfoReturnable<Boolean> inject(String target, Object first, Object second) throws ReflectiveOperationException {
        // Always cancellable here; Mixin throws on cancel unless the @Inject is cancellable.
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>(target, true);
        for (Object mixin : mixins) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Matched by name alone; at is ignored.
                if (inject != null && List.of(inject.method()).contains(target)) {
                    handler.setAccessible(true);
                    handler.invoke(mixin, first, second, cir);
                }
            }
        }
        return cir;
    }
}
