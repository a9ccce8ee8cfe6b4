/*
 * Binds BaseTNTBlock to the TUNNEL_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class TunnelTNTBlock
extends BaseTNTBlock {
    public TunnelTNTBlock() {
        super(ModEntityTypes.TUNNEL_TNT, 80);
    }
}
