/*
 * Carries only a user name; a new instance holds null.
 */
package DTO;

public class Usuario {

    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
