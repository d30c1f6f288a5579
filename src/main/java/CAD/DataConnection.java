/*
 * Holds Oracle JDBC driver, URL and login constants; main runs ProductoCAD.getTodos once and
 * discards the returned list.
 */
package CAD;

public class DataConnection {
    public static final String URL ="jdbc:oracle:thin:@localhost:1521:XE";
    public static final String USER = "app_user";
    public static final String PASSWORD = "CHANGE_ME";
    public static final String DRIVER = "oracle.jdbc.OracleDriver";


    public static void main(String[] args) throws Exception {
        ProductoCAD prod = new ProductoCAD();
        prod.getTodos();
    }



}
