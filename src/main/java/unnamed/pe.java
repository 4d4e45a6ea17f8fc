package unnamed;

/**
 * The PostgreSQL backend's nS.
 */
public final class pe implements nS {
}
