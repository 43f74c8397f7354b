/*
 * Stand-in for the app's own server: one part of its endpoints. Each job's area adds its
 * endpoints in its own file and is named once in StandInServer.AREAS.
 */
package standin;

public interface Area {
    void register(Routes routes, State state);
}
