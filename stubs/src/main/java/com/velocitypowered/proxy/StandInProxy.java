// Stand-in for the Velocity proxy.
package com.velocitypowered.proxy;

import com.google.inject.Guice;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.proxy.ProxyServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Method;

public class StandInProxy {

    public static void main(String[] args) throws Exception {
        Class<?> pluginClass = Class.forName(args[0]);
        // Registering a server here only logs it, whereas Velocity's proxy keeps the server so
        // players can connect to it.
        ProxyServer proxy = server -> LoggerFactory.getLogger("proxy").info("Registered server {} at {}", server.getName(), server.getAddress());
        Object plugin = Guice.createInjector(binder -> {
            binder.bind(ProxyServer.class).toInstance(proxy);
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(pluginClass));
        }).getInstance(pluginClass);
        // Every public @Subscribe method gets a ProxyInitializeEvent whatever its parameter type,
        // and no other event is fired. Velocity dispatches each event only to handlers declared
        // for its type.
        for (Method method : pluginClass.getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                method.invoke(plugin, new ProxyInitializeEvent());
            }
        }
    }

}
