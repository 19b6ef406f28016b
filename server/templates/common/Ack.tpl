-- The answer to a store proxy starting up (CTcommon.Ack).
Sub display { /*OK*/ }
