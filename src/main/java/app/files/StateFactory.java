/*
 * Shared singleton factory whose create returns a fresh EventHub on every call.
 */
package app.files;

public final class StateFactory implements factories.InstanceFactory
{
    public static final StateFactory INSTANCE;
    
    static 
    {
        INSTANCE = new StateFactory();
    }
    
    @Override
    public final Object create()
    {
        return new EventHub();
    }
}
