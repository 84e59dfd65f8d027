// Stand-in for the update server: on 127.0.0.1:PORT it answers every GET with FILE.
// Run: java stubs/UpdateServer.java PORT FILE
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer
{
   public static void main(
      String[] args )
      throws Exception
   {
      byte[] body = Files.readAllBytes( Path.of( args[1] ) );
      HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", Integer.parseInt( args[0] ) ), 0 );
      server.createContext( "/", ex ->
      {
         ex.sendResponseHeaders( 200, body.length );
         ex.getResponseBody().write( body );
         ex.close();
      } );
      server.start();
   }

}
