/*
 * Looks up a usuario row by name through a per-call Conn, copying the first selected column into a
 * new Usuario; errors are printed and rethrown.
 */
package CAD;

import DTO.Usuario;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class UserCAD{

    public Usuario validarUsuer(String nombre) throws Exception {
        System.out.println("HOLA");
        Usuario miUser=new Usuario();

        Conn connection=new Conn();
        try {
            connection.Connect();
            PreparedStatement query= connection.getConnection().prepareStatement("SELECT usuario, password FROM usuario WHERE usuario=?");
            query.setString(1,nombre);
            ResultSet result=query.executeQuery();
            // With no matching row the loop never runs, so the caller gets a fresh Usuario, not
            // null.
            while(result.next()){
                miUser.setUser(result.getString(1));
            }

        }catch (Exception e){
            miUser=null;
            System.out.println("Error en usuario " + e );
            throw e;
        }finally {
            connection.Close();
        }

        return miUser;
    }



}
