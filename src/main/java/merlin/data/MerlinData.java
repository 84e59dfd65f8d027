package merlin.data;

import java.io.Serializable;

/**
 * The model, as written to a file by MerlinOOS.
 */
public class MerlinData
   implements Serializable
{
   private static final long serialVersionUID = 1L;
}
